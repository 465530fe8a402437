// Stand-in for the Facebook SDK's CallbackManager (Facebook can't be reached here): holds the callback
// a LoginButton registered and, when the login screen's answer comes back to the activity's
// onActivityResult, ends the login in it: onSuccess with LoginManager.pendingResult (taken once) on
// RESULT_OK, otherwise onCancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class CallbackManager {

    private FacebookCallback<LoginResult> callback;

    private CallbackManager() {
    }

    public static final class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) return false;
        LoginResult result = LoginManager.pendingResult;
        LoginManager.pendingResult = null;
        if (resultCode == Activity.RESULT_OK && result != null) {
            LoginManager.currentAccessToken = result.getAccessToken();
            callback.onSuccess(result);
        } else {
            callback.onCancel();
        }
        return true;
    }
}
