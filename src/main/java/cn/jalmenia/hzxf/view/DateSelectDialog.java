/*
 * A date dialog that adds nothing but getSelectedTime, which returns the parent's getDateString
 * result.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;

/**
 * 日期选择弹出框，返回 yyyy-mm-dd 格式的日期
 */
public class DateSelectDialog extends YearMonthDayDialog {

    public DateSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取选择的日期，格式为yyyy-mm-dd
     */
    public String getSelectedTime() {
        return getDateString();
    }
}
