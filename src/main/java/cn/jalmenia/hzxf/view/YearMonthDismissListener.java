/*
 * Clears the dialog's shared row-view registries whenever the year-month dialog is dismissed,
 * including after confirm.
 */
package cn.jalmenia.hzxf.view;

import android.content.DialogInterface;

/**
 * 年月选择器弹出框的关闭监听
 */
class YearMonthDismissListener implements DialogInterface.OnDismissListener {
    final YearMonthDialog dialog;

    YearMonthDismissListener(YearMonthDialog dialog) {
        this.dialog = dialog;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        this.dialog.clearItemViews();
    }
}
