/*
 * When the activity's time picker closes, shows its date string in timeText and stores it in
 * selectedTime, which SubmitClickListener later sends as auditDate.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

/**
 * 选择时间后更新显示
 */
class EvaluateDismissListener implements DialogInterface.OnDismissListener {

    final ShowEvaluateDialogClickListener clickListener;

    EvaluateDismissListener(ShowEvaluateDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        clickListener.activity.timeText.setText(clickListener.activity.timePicker.getDateString());
        clickListener.activity.selectedTime = clickListener.activity.timePicker.getDateString();
    }
}
