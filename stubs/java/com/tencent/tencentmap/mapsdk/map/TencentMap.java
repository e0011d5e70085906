// Stand-in for the Tencent map SDK's TencentMap (com.tencent.tencentmap.mapsdk.map.TencentMap), written from its
// callers: keeps the centre, zoom, markers and listeners of its MapView.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView view;
    LatLng center = new LatLng(39.90923, 116.397428);
    int zoom = 11;
    final List<Marker> markers = new ArrayList<Marker>();
    OnMapClickListener clickListener;
    OnMapLoadedListener loadedListener;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        view.invalidate();
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }
}
