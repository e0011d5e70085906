/*
 * Confirm only dismisses the dialog; the year and month were already stored when each wheel
 * stopped.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;

/**
 * 确定按钮的点击监听
 */
class YearMonthSureListener implements View.OnClickListener {
    final YearMonthDialog dialog;

    YearMonthSureListener(YearMonthDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }


}
