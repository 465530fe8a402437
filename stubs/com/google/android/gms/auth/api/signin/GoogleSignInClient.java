// Stand-in for Google sign-in's client (Google sign-in can't run here): gives the intent of Google's
// account picker, SIGN_IN_ACTION, which the app starts for a result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {

    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.stand_in.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }
}
