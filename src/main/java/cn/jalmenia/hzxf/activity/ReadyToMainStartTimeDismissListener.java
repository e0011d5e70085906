/*
 * Checks the chosen start month against the end month when the start dialog closes, and writes it
 * to startTimeText only if it is not later.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class ReadyToMainStartTimeDismissListener implements DialogInterface.OnDismissListener{
    final ReadyToMainActivity activity;

    ReadyToMainStartTimeDismissListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       if (activity.endTimeDialog != null){
           // hour and minute hold the end dialog's year and month, compared year first, then
           // month. End month 3 against start month 5 in one year shows the toast, while equal
           // values are accepted.
           int hour = activity.endTimeDialog.getYear();
           int minute = activity.endTimeDialog.getMonth();
           if (hour < activity.startTimeDialog.getYear()){
               ToastUtils.show(activity,"开始时间必须早于结束时间!");
           }else if (hour == activity.startTimeDialog.getYear() && minute < activity.startTimeDialog.getMonth()){
               ToastUtils.show(activity,"开始时间必须早于结束时间!");
           }else {
               activity.startTimeText.setText(activity.startTimeDialog.getYearMonth());
           }
       }else {
           // With no end dialog yet, the start value is accepted without a check.
           activity.startTimeText.setText(activity.startTimeDialog.getYearMonth());
       }
    }

}
