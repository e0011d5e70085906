/*
 * Gives the great-circle distance in meters between two points in degrees, each passed longitude
 * first, by the haversine formula on a sphere of the class's radius.
 */
package cn.jalmenia.hzxf.util;

public class GeoUtils {

	/**
	 * 地球半径，单位米
	 * */
	private final static double EARTH_RADIUS = 6378137;

	/**
	 * 计算两点之间的距离，返回距离，单位米
	 * */
	public static double distanceMeters(double lng1, double lat1, double lng2,
			double lat2) {

		double radLat1 = angle2Radian(lat1);
		double radLat2 = angle2Radian(lat2);
		double a = radLat1 - radLat2;
		double b = angle2Radian(lng1) - angle2Radian(lng2);

		// Haversine central angle in radians; multiplied by the radius it becomes meters.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));

		s = s * EARTH_RADIUS;
		return s;
	}

	/**
	 * 将角度转换为弧度
	 * */
	private static double angle2Radian(double d) {
		return (d * Math.PI) / 180;
	}

}
