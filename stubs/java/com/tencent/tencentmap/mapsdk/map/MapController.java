// Stand-in for the Tencent map SDK's MapController (com.tencent.tencentmap.mapsdk.map.MapController), written from
// its callers: moves the map's centre.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.mapsdk.raster.model.LatLng;

public class MapController {
    private final TencentMap map;

    MapController(TencentMap map) {
        this.map = map;
    }

    public void animateTo(GeoPoint point) {
        map.setCenter(new LatLng(point.getLatitudeE6() / 1000000.0, point.getLongitudeE6() / 1000000.0));
    }
}
