/*
 * Shows a fresh YearMonthDayDialog on each click and hands it to a DateDismissListener, which
 * copies the chosen date into the activity when the dialog closes.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 点击选择日期的监听器
 */
class ShowDateDialogClickListener implements View.OnClickListener {

    final ISendAndNeedActivity activity;

    ShowDateDialogClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        YearMonthDayDialog dialog = new YearMonthDayDialog(activity.context, R.style.transparentFrameWindowStyle);
        dialog.setOnDismissListener(new DateDismissListener(this, dialog));
        dialog.show();
    }
}
