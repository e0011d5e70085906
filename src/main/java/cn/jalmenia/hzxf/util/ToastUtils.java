/*
 * Shows a toast with the given text. show and its three aliases always use the short duration,
 * while showWithDuration passes any duration to Toast.makeText.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void show(Context context, CharSequence msg) {
		showWithDuration(context, msg, Toast.LENGTH_SHORT);
	}

	public static void show2(Context context, CharSequence msg) {
		show(context, msg);
	}

	public static void showText(Context context, CharSequence msg) {
		show(context, msg);
	}

	public static void showToast(Context context, CharSequence msg) {
		show(context, msg);
	}

	public static void showWithDuration(Context context, CharSequence msg,
			int duration) {
		Toast.makeText(context, msg, duration).show();
	}
}
