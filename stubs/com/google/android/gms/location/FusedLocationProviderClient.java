// Stand-in for Google Play services' fused location client (Play services can't run here): hands on
// to Android's own LocationManager, GPS provider for PRIORITY_HIGH_ACCURACY and network provider
// otherwise, and passes each fix it gets to the callback (on the given looper, the main one if null).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

public final class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, 0L, 0f,
                location -> callback.onLocationResult(new LocationResult(location)),
                looper != null ? looper : Looper.getMainLooper());
    }
}
