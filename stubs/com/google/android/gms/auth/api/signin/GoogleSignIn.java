// Stand-in for Google sign-in (Google sign-in can't run here). The account that Google's account
// picker would answer with is supplied beforehand in `pendingAccount` (as a user picking it there
// would); getSignedInAccountFromIntent, given the picker's answer, returns it (once). With nothing
// supplied, or no answer (null data, as when the picker is cancelled), the task fails with an
// ApiException.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    public static GoogleSignInAccount pendingAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = pendingAccount;
        pendingAccount = null;
        if (data == null || account == null) return new Task<>(null, new ApiException("Sign-in cancelled"));
        return new Task<>(account, null);
    }
}
