/*
 * Reads and writes cached values that may begin with a text header: a 13-digit save time in
 * milliseconds, a '-', a lifetime in seconds and a space. hasHeader recognises that header,
 * parseHeader splits it into time and lifetime, and isHeaderExpired compares their sum with the
 * clock. The strip methods return what follows the first space. A value without a header passes
 * through unchanged and never counts as expired. The class also converts bitmaps to PNG bytes and
 * back.
 */
package cn.jalmenia.hzxf.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

class CacheCodec {

	private static int indexOf(byte bytes[], char ch) {
		for (int i = 0; i < bytes.length; i++)
			if (bytes[i] == ch)
				return i;

		return -1;
	}

	private static byte[] copyRange(byte bytes[], int startIndex, int endIndex) {
		if (startIndex > endIndex)
			throw new IllegalArgumentException((new StringBuilder(String
					.valueOf(String.valueOf(startIndex)))).append(" > ")
					.append(String.valueOf(endIndex)).toString());
		int copySize = endIndex - startIndex;
		byte ret[] = new byte[copySize];
		// Copies at most what remains after startIndex, so a range past the end leaves trailing
		// zero bytes in the result.
		System.arraycopy(bytes, startIndex, ret, 0,
				Math.min(bytes.length - startIndex, copySize));
		return ret;
	}

	static byte[] toPngBytes(Bitmap value) {
		byte[] data = null;
		if (value != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			value.compress(Bitmap.CompressFormat.PNG, 100, out);
			data = out.toByteArray();
		}
		return data;
	}

	static boolean isExpired(String val) {
		return isHeaderExpired(val.getBytes());
	}

	static String stripHeaderText(String origin) {
		if (origin != null) {
			byte bytes[] = origin.getBytes();
			if (hasHeader(bytes)) {
				int prefixEndIndex = origin.indexOf(' ') + 1;
				return origin.substring(prefixEndIndex, origin.length());
			}
		}
		return origin;
	}

	static boolean isHeaderExpired(byte[] val) {
		String str[] = parseHeader(val);
		if (str != null && str.length == 2) {
			String expireTime = str[0];
			while (expireTime.startsWith("0")) {
				expireTime = expireTime.substring(1, expireTime.length());
			}
			Long expire = Long.valueOf(expireTime);
			Long exp = Long.valueOf(str[1]);
			// Example: save time T with lifetime 60 expires once the clock passes T plus 60000 ms.
			return System.currentTimeMillis() > expire.longValue()
					+ exp.longValue() * 1000L;
		} else {
			return false;
		}
	}

	static byte[] stripHeader(byte bytes[]) {
		if (hasHeader(bytes)) {
			int prefixEndIndex = indexOf(bytes, ' ') + 1;
			return copyRange(bytes, prefixEndIndex, bytes.length);
		} else {
			return bytes;
		}
	}

	// 数据头格式：13位保存时间 + '-' + 有效秒数 + ' '
	private static boolean hasHeader(byte bytes[]) {
		// The lifetime needs at least one digit, because the first space must come after index 14.
		return bytes != null && bytes.length > 15 && bytes[13] == '-'
				&& indexOf(bytes, ' ') > 14;
	}

	private static String[] parseHeader(byte val[]) {
		if (hasHeader(val)) {
			String timeStr = new String(copyRange(val, 0, 13));
			String expire = new String(copyRange(val, 14, indexOf(val, ' ')));
			return (new String[] { timeStr, expire });
		} else {
			return null;
		}
	}

	static Bitmap decodeBitmap(byte data[]) {
		return data.length != 0 ? BitmapFactory.decodeByteArray(data, 0,
				data.length) : null;
	}
}
