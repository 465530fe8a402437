// Stand-in for Google Play services' fused location client (Play services can't run here): hands on
// to Android's own LocationManager, GPS provider for PRIORITY_HIGH_ACCURACY and network provider
// otherwise, and passes each fix it gets to the callback (on the given looper, the main one if null)
// until removeLocationUpdates is called with that callback, from this client or another, as Play
// services keeps the callbacks for the whole app.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderClient {

    /** How to end each callback's updates, for the whole app. */
    private static final Map<LocationCallback, Runnable> removals = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
        removals.put(callback, () -> manager.removeUpdates(listener));
        manager.requestLocationUpdates(provider, 0L, 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
    }

    /** Ends the updates requested for this callback; a callback with none is left as it is. */
    public void removeLocationUpdates(LocationCallback callback) {
        Runnable removal = removals.remove(callback);
        if (removal != null) removal.run();
    }
}
