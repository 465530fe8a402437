// Stand-in for the Facebook SDK's setup (Facebook can't be reached here): nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context applicationContext) {
    }
}
