/*
 * Converts dp to pixels by screen density, adding 0.5 before truncating to round: 3 dp at density
 * 1.5 gives 5 px.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;

public class DensityUtil {

	public static int dpToPx(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dipToPx(Context context, int dp) {
		return dpToPx(context, dp);
	}
}
