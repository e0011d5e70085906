/*
 * Reads connectivity, app version and the image-loading setting from the Context. getNetworkType
 * builds on isNetworkAvailable, and isLoadImageEnabled reads the saved preference through
 * PrefsUtil.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jalmenia.hzxf.config.PrefKeys;

public class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}

	/**
	 * 0 no network, 1 wifi, 2 mobile data.
	 */
	public static int getNetworkType(Context context) {
		if (!isNetworkAvailable(context)) {
			return 0;
		}
		// The active network is looked up again; only wifi and mobile map to 1 or 2, and any other
		// type, such as ethernet, returns 0.
		int type = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getType();
		if (type == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		return type == ConnectivityManager.TYPE_MOBILE ? 2 : 0;
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package lookup fails, the version code is 0 and the name is empty.
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * Images load unless the save-data switch (省流量) is on.
	 */
	public static boolean isLoadImageEnabled(Context context) {
		return !PrefsUtil.getBoolean(context, PrefKeys.prefFileName, PrefKeys.keySaveGprs, false);
	}
}
