// Stand-in for the Tencent map SDK's Marker (com.tencent.mapsdk.raster.model.Marker), written from its callers:
// a marker kept by the map view, which redraws when it changes.
package com.tencent.mapsdk.raster.model;

import android.view.View;

public class Marker {
    private final View mapView;
    private LatLng position;
    private final String title;
    private final float anchorU;
    private final float anchorV;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, View mapView) {
        this.mapView = mapView;
        position = options.position;
        title = options.title;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        icon = options.icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        mapView.invalidate();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
