// Working replacement for the permissions helper library's Permissions (not served here): checks the
// asked runtime permissions; when some are missing it asks for them through the calling activity and,
// when the activity comes back from the system's permission dialog (resumed after a pause), checks
// them again and calls the handler's onGranted or onDenied. Shows no rationale or settings dialog.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class Permissions {

    private static final int REQUEST_CODE = 6739;

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            private boolean paused;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    paused = true;
                } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                    source.getLifecycle().removeObserver(this);
                    ArrayList<String> stillDenied = denied(activity, permissions);
                    if (stillDenied.isEmpty()) handler.onGranted();
                    else handler.onDenied(activity, stillDenied);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
    }

    private static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        return denied;
    }

    /** Titles of the rationale and settings dialogs, which this replacement does not show. */
    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }
}
