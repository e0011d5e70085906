// Stand-in for the Tencent location SDK's location (com.tencent.b.a.c, TencentLocation), written from its callers:
// a fix taken from Android's Location.
package com.tencent.b.a;

import android.location.Location;

public class c {
    private final Location location;

    public c(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
