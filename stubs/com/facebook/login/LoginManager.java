// Stand-in for the Facebook SDK's login manager (Facebook can't be reached here). What Facebook's
// login screen would answer is supplied beforehand in `pendingResult` (as a user signing in there
// would); the next login that comes back through CallbackManager.onActivityResult with RESULT_OK
// takes it (once) and the signed-in token becomes `currentAccessToken` until logOut(). With nothing
// supplied, or another result code, the login is cancelled.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginManager {

    /** The request code the login screen's answer comes back with. */
    public static final int REQUEST_CODE = 64206;

    public static LoginResult pendingResult;
    public static AccessToken currentAccessToken;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        currentAccessToken = null;
    }
}
