// Stand-in for the Facebook SDK's login button (Facebook can't be reached here): a plain button whose
// click opens Facebook's login screen for a result, as the intent LOGIN_ACTION with request code
// LoginManager.REQUEST_CODE; the answer comes back to the activity's onActivityResult, which hands it
// to the CallbackManager the button registered with.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    public static final String LOGIN_ACTION = "com.facebook.stand_in.LOGIN";

    private String[] permissions = new String[0];

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPermissions(String... permissions) {
        this.permissions = permissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(callback);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((Activity) context).startActivityForResult(
                new Intent(LOGIN_ACTION).putExtra("permissions", permissions), LoginManager.REQUEST_CODE);
        return true;
    }
}
