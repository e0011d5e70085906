/*
 * Converts between dp and pixels by the display density, and reads the default display's size in
 * pixels through the window manager.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {
	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 *            上下文
	 * @return 像素
	 */
	public static int screenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		// Fills the metrics from the default display; screenHeight repeats this and reads
		// heightPixels instead.
		wm.getDefaultDisplay().getMetrics(metrics);
		int result = metrics.widthPixels;
		return result;
	}

	/**
	 * 获取屏幕的高度
	 * 
	 * @param context
	 *            上下文
	 * @return 像素
	 */
	public static int screenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		int result = metrics.heightPixels;
		return result;
	}

	/**
	 * 根据手机分辨率从dp转成px
	 * 
	 * @param context
	 *            上下文
	 * @param dpValue
	 * @return px
	 */


	public static float dpToPx(Context context, float dpValue) {
		if (null == context) {
			// A null context yields -1 rather than a scaled value, and dpToPxInt then rounds that
			// to 0.
			return -1;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		return dpValue * scale;
	}
	
	public static int dpToPxInt(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds a positive result to the nearest integer: 1.5 dp at
		// density 3 gives 4.5, then 5.
		return (int) (dpToPx(context, dpValue) + 0.5f);
	}

	/**
	 * 根据手机分辨率从px转成dp
	 * 
	 * @param context
	 *            上下文
	 * @return dp
	 */
	public static float pxToDp(Context context, float pxValue) {
		if (null == context) {
			return -1;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		// Example: 90 px at density 3 gives 30 dp.
		return pxValue / scale;
	}
}
