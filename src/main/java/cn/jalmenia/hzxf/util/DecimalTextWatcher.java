/*
 * Keeps an EditText to a decimal with at most two fractional digits and no redundant leading zero,
 * rewriting the field inside onTextChanged.
 */
package cn.jalmenia.hzxf.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class DecimalTextWatcher implements TextWatcher {

	final EditText editText;

	DecimalTextWatcher(EditText editText) {
		this.editText = editText;
	}

	public void afterTextChanged(Editable editable) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void onTextChanged(CharSequence cs, int start, int before, int count) {
		// 删除“.”后面超过2位后的数据
		if (cs.toString().contains(".")) {
			if (cs.length() - 1 - cs.toString().indexOf(".") > 2) {
				// Example: "3.1415" is cut to "3.14", which keeps two characters after the point.
				cs = cs.toString().subSequence(0,
						cs.toString().indexOf(".") + 3);
				editText.setText(cs);
				editText.setSelection(cs.length());
			}
		}
		// 如果第一个字符是"."则前面加上"0"
		if (cs.toString().trim().substring(0).equals(".")) {
			cs = "0" + cs;
			editText.setText(cs);
			editText.setSelection(2);
		}

		// 如果第一个字符为"0"则第二个字符不能继续输入
		if (cs.toString().startsWith("0")
				&& cs.toString().trim().length() > 1
				&& !cs.toString().substring(1, 2).equals(".")) {
			// Example: "05" becomes "0", while "0.5" passes because its second character is the
			// point.
			editText.setText(cs.subSequence(0, 1));
			editText.setSelection(1);
		}

	}

}
