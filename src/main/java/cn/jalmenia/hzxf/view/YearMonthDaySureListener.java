/*
 * On confirm, reads each wheel's centre row (first visible position plus 2, wrapped by list size)
 * into the dialog's year, month and day fields, then dismisses the dialog.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;

/**
 * 年月日选择器的确定按钮的点击监听
 */
class YearMonthDaySureListener implements View.OnClickListener {
    final YearMonthDayDialog dialog;

    YearMonthDaySureListener(YearMonthDayDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.year = Integer.parseInt(this.dialog.yearItems.get((this.dialog.yearList.getFirstVisiblePosition() % this.dialog.yearItems.size() + 2) % this.dialog.yearItems.size()));
        this.dialog.month = Integer.parseInt(this.dialog.monthItems.get((this.dialog.monthList.getFirstVisiblePosition() % this.dialog.monthItems.size() + 2) % this.dialog.monthItems.size()));
        // Uses the current dayItems, which match the most recently rebuilt month length.
        this.dialog.day = Integer.parseInt(this.dialog.dayItems.get((this.dialog.dayList.getFirstVisiblePosition() % this.dialog.dayItems.size() + 2) % this.dialog.dayItems.size()));
        this.dialog.dismiss();
    }
}
