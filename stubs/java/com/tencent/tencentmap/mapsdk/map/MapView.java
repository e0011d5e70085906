// Stand-in for the Tencent map SDK's MapView (com.tencent.tencentmap.mapsdk.map.MapView), written from its callers:
// a plain view (no map tiles) that keeps its centre, zoom and markers in a TencentMap, draws the markers on a
// Web Mercator projection, reports "loaded" once attached, and hands a tap to the map click listener as a LatLng.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

/**
 * Unlike the SDK's map view, it loads and draws no map tiles: onDraw paints a flat background and
 * only the markers, placed by Web Mercator around the centre at the current zoom.
 */
public class MapView extends View {
    private final TencentMap map = new TencentMap(this);
    private final UiSettings uiSettings = new UiSettings();
    private final MapController controller = new MapController(map);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapController getController() {
        return controller;
    }

    /**
     * These lifecycle calls do nothing here, while the SDK's view needs them to run and release
     * its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            public void run() {
                if (map.loadedListener != null) {
                    map.loadedListener.onMapLoaded();
                }
            }
        });
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    /** The point on the map under view position (x, y). */
    LatLng fromScreen(float x, float y) {
        double wx = worldX(map.center.getLongitude()) + x - getWidth() / 2.0;
        double wy = worldY(map.center.getLatitude()) + y - getHeight() / 2.0;
        double longitude = wx / worldSize() * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(238, 234, 226));
        double cx = worldX(map.center.getLongitude());
        double cy = worldY(map.center.getLatitude());
        float textSize = 14 * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (worldX(marker.getPosition().getLongitude()) - cx + getWidth() / 2.0);
            float y = (float) (worldY(marker.getPosition().getLatitude()) - cy + getHeight() / 2.0);
            Bitmap icon = marker.getIcon().getResourceId() == 0 ? null
                    : BitmapFactory.decodeResource(getResources(), marker.getIcon().getResourceId());
            float top;
            if (icon != null) {
                top = y - icon.getHeight() * marker.getAnchorV();
                canvas.drawBitmap(icon, x - icon.getWidth() * marker.getAnchorU(), top, paint);
            } else {
                float r = textSize / 2;
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y - 2 * r * marker.getAnchorV() + r, r, paint);
                top = y - 2 * r * marker.getAnchorV();
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x - paint.measureText(marker.getTitle()) / 2, top - textSize / 2, paint);
            }
        }
    }

    /** A click without a position (e.g. from accessibility) taps the centre of the map. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (map.clickListener != null) {
            map.clickListener.onMapClick(fromScreen(getWidth() / 2f, getHeight() / 2f));
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_UP counts as a map click, even at the end of a drag, and no gesture pans or
        // zooms the map, unlike the SDK.
        if (event.getAction() == MotionEvent.ACTION_UP && map.clickListener != null) {
            map.clickListener.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
