// Stand-in for the Facebook SDK's app-events logger (Facebook can't be reached here): logs nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
