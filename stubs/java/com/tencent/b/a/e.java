// Stand-in for the Tencent location SDK's manager (com.tencent.b.a.e, TencentLocationManager), written from its
// callers: hands on to Android's LocationManager (GPS provider), so the device's location reaches the listener.
package com.tencent.b.a;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class e {
    private final LocationManager manager;
    private final Map<d, LocationListener> listeners = new HashMap<d, LocationListener>();

    private e(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** getInstance(context) */
    public static e a(Context context) {
        return new e(context.getApplicationContext());
    }

    /** setCoordinateType(type): the stand-in passes on the coordinates as the device reports them. */
    public void a(int coordinateType) {
    }

    /** requestLocationUpdates(request, listener): 0 on success, 1 without location permission. */
    public int a(g request, final d listener) {
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new c(location), 0, "OK");
            }
        };
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, forward, Looper.getMainLooper());
            listeners.put(listener, forward);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                listener.onLocationChanged(new c(last), 0, "OK");
            }
        } catch (SecurityException ex) {
            return 1;
        }
        return 0;
    }

    /** removeUpdates(listener) */
    public void a(d listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }
}
