/*
 * Null-safe checks for empty strings, email addresses and 11-digit mobile numbers; the four phone
 * names all call isMobile.
 */
package cn.jalmenia.hzxf.util;

import java.util.regex.Pattern;

public class StringUtil {

	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isEmail(String str) {
		return str != null && EMAIL.matcher(str).matches();
	}

	/**
	 * An 11-digit mobile number starting with 1.
	 */
	public static boolean isMobile(String str) {
		return str != null && MOBILE.matcher(str).matches();
	}

	public static boolean isMobileNumber(String str) {
		return isMobile(str);
	}

	public static boolean isPhone(String str) {
		return isMobile(str);
	}

	public static boolean isPhoneNumber(String str) {
		return isMobile(str);
	}

	public static boolean isValidPhone(String str) {
		return isMobile(str);
	}
}
