/*
 * Scales latitude and longitude by 1000000 and truncates to int for GeoPoint, so 30.5 becomes
 * 30500000.
 */
package cn.jalmenia.hzxf.util;

import com.tencent.mapsdk.raster.model.GeoPoint;

public class GeoPointConverter
{
    public static GeoPoint toGeoPoint(com.tencent.b.a.c location)
    {
        return new GeoPoint((int) (location.getLatitude() * 1000000.0D), (int) (location.getLongitude() * 1000000.0D));
    }
}
