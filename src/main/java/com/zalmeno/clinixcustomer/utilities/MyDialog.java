/*
 * Wraps an AlertDialog that is built only once a content view is given, after which callers show,
 * dismiss or set cancelling on it.
 */
package com.zalmeno.clinixcustomer.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MyDialog {
    private final Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private View view;

    public MyDialog(Context context) {

        this.context = context;
    }

    private View getView() {
        return view;
    }

    /**
     * Each call replaces the dialog with a new one; showDialog, dismissDialog and setCancelable
     * need this to have run first.
     */
    public void setView(View view) {
        this.view = view;
        initDialog();
    }

    private void initDialog() {
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(getView());
        dialog = dialogBuilder.create();
    }

    public void showDialog() {
        dialog.show();

    }

    public void dismissDialog() {
        dialog.dismiss();

    }

    /**
     * One flag governs both back-button and outside-touch cancelling.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Null until setView runs.
     */
    public AlertDialog getInstance() {
        if (dialog != null)
            return dialog;
        else
            return null;
    }


}
