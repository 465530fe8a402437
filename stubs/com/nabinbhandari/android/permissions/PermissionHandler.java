// Stand-in replacement for the permissions helper library's PermissionHandler (not served here):
// the answer Permissions.check gives once the asked runtime permissions are known.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    /** All asked permissions are granted. */
    public abstract void onGranted();

    /** Some asked permissions stay denied; they are listed. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
