// Stand-in for the Tencent map SDK's UiSettings (com.tencent.tencentmap.mapsdk.map.UiSettings), written from its
// callers. The stand-in map draws no logo or scale bar and has no zoom gesture, so these settings change nothing.
package com.tencent.tencentmap.mapsdk.map;

public class UiSettings {
    public void setLogoPosition(int position) {
    }

    public void setScaleViewPosition(int position) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
