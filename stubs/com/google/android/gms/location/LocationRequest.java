// Stand-in for Google Play services' LocationRequest (Play services can't run here): the accuracy
// asked for, which picks the Android location provider FusedLocationProviderClient listens to.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
