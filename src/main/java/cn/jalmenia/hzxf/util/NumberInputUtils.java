/*
 * Attaches a DecimalTextWatcher so that the field keeps at most two decimal places.
 */
package cn.jalmenia.hzxf.util;

import android.widget.EditText;

public class NumberInputUtils {

	public static void limitDecimals(EditText editText) {
		editText.addTextChangedListener(new DecimalTextWatcher(editText));
	}
	
}
