/*
 * Wraps SharedPreferences reads and writes per file name; every getter, alias and writer goes
 * through prefs, and each writer commits its single change before returning. Names such as get,
 * getValue, save and putValue are aliases for getString, getBoolean, putString and putBoolean,
 * plus clear.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the SharedPreferences file named by the second argument (PrefKeys.prefFileName).
 * A string getter without a default returns "".
 */
public class PrefsUtil {

	private static SharedPreferences prefs(Context context, String file) {
		// MODE_PRIVATE keeps the file to this app; the platform returns the same instance for the
		// same name, so reads see earlier commits.
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String file, String key, String defValue) {
		// defValue is returned only when the key is missing; a key saved as a boolean makes this
		// throw ClassCastException.
		return prefs(context, file).getString(key, defValue);
	}

	public static String getString(Context context, String file, String key) {
		return getString(context, file, key, "");
	}

	public static String getStringOrDefault(Context context, String file, String key, String defValue) {
		return getString(context, file, key, defValue);
	}

	public static String getStringWithDefault(Context context, String file, String key, String defValue) {
		return getString(context, file, key, defValue);
	}

	public static String readStringWithDefault(Context context, String file, String key, String defValue) {
		return getString(context, file, key, defValue);
	}

	public static String readString(Context context, String file, String key) {
		return getString(context, file, key);
	}

	public static String get(Context context, String file, String key) {
		return getString(context, file, key);
	}

	public static String getValue(Context context, String file, String key) {
		return getString(context, file, key);
	}

	public static String getValue(Context context, String file, String key, String defValue) {
		return getString(context, file, key, defValue);
	}

	public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
		return prefs(context, file).getBoolean(key, defValue);
	}

	/**
	 * This getValue overload is chosen by the default's type: a boolean default reads a boolean,
	 * and a String default reads a string.
	 */
	public static boolean getValue(Context context, String file, String key, boolean defValue) {
		return getBoolean(context, file, key, defValue);
	}

	public static void putString(Context context, String file, String key, String value) {
		// commit writes to disk on the calling thread before returning.
		prefs(context, file).edit().putString(key, value).commit();
	}

	public static void save(Context context, String file, String key, String value) {
		putString(context, file, key, value);
	}

	public static void putBoolean(Context context, String file, String key, boolean value) {
		prefs(context, file).edit().putBoolean(key, value).commit();
	}

	public static void save(Context context, String file, String key, boolean value) {
		putBoolean(context, file, key, value);
	}

	public static void putValue(Context context, String file, String key, boolean value) {
		putBoolean(context, file, key, value);
	}

	public static void clear(Context context, String file) {
		// Removes every key in this one file; other preference files stay.
		prefs(context, file).edit().clear().commit();
	}
}
