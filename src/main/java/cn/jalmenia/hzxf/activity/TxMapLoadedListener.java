/*
 * When the map finishes loading, places a marker with the icon_offer_location image at latitude
 * 23.10594, longitude 114.41483 and centres the map there.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

class TxMapLoadedListener implements TencentMap.OnMapLoadedListener {

    final TxMapActivity activity;

    TxMapLoadedListener(TxMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        LatLng latLng = new LatLng(23.10594, 114.41483);
        // The marker is kept on the activity. On a later load the existing marker moves to the
        // same point, and the map is not recentred.
        if (activity.marker == null) {
            activity.marker = activity.map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_offer_location)));
            activity.map.setCenter(latLng);
        } else {
            activity.marker.setPosition(latLng);
        }
    }
}
