// Stand-in for Firebase Crashlytics (crash reporting can't run here): keeps each logged line in
// memory, in `lines`, instead of sending it with the next crash report.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        lines.add(message);
    }
}
