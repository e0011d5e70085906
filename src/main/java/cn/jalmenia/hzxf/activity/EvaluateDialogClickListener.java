/*
 * Opens a year-month-day picker from the date field. EvaluateDialogDismissListener applies the
 * chosen date when the dialog closes; no confirm callback is set here.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 点击日期控件弹出年月日选择框
 */

class EvaluateDialogClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    EvaluateDialogClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        YearMonthDayDialog dialog = new YearMonthDayDialog(activity.context,
                R.style.transparentFrameWindowStyle);
        // The dismiss listener is given the dialog itself so that it can read the selected date
        // after the dialog closes.
        dialog.setOnDismissListener(new EvaluateDialogDismissListener(this, dialog));
        dialog.show();
    }
}
