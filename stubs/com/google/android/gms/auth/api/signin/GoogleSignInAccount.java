// Stand-in for Google sign-in's account (Google sign-in can't run here): the signed-in Google user
// that a run or test supplies through GoogleSignIn.pendingAccount.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private final String email;
    private final String displayName;

    public GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
