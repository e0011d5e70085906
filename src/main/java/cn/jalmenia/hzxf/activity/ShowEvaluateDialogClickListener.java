/*
 * Shows the activity's date dialog on click, creating it and its EvaluateDismissListener only the
 * first time.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 显示选择时间对话框
 */
class ShowEvaluateDialogClickListener implements View.OnClickListener {

    final GrowTestActivity activity;

    ShowEvaluateDialogClickListener(GrowTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Reusing the stored dialog keeps its last selection across clicks and avoids attaching a
        // second dismiss listener.
        if (activity.timePicker == null) {
            activity.timePicker = new YearMonthDayDialog(activity, R.style.transparentFrameWindowStyle);
            activity.timePicker.setOnDismissListener(new EvaluateDismissListener(this));
        }
        activity.timePicker.show();
    }
}
