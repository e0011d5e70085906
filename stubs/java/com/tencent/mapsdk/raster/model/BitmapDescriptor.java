// Stand-in for the Tencent map SDK's BitmapDescriptor (com.tencent.mapsdk.raster.model.BitmapDescriptor), written
// from its callers: a marker icon, a drawable resource or (resource 0) the default pin.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
