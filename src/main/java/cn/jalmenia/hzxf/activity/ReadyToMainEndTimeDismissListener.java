/*
 * Checks the chosen end month against the start month when the end dialog closes, and writes it to
 * endTimeText only if it is not earlier.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class ReadyToMainEndTimeDismissListener implements DialogInterface.OnDismissListener{
    final ReadyToMainActivity activity;

    ReadyToMainEndTimeDismissListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       // hour and minute hold the start dialog's year and month. With no start dialog there is
       // nothing to compare, so the end value is taken as is.
       if (activity.startTimeDialog != null){
           int hour = activity.startTimeDialog.getYear();
           int minute = activity.startTimeDialog.getMonth();
           // Year is compared first, then month within the same year. Start month 5 against end
           // month 3 in one year shows the toast, while an equal year and month is accepted.
           if (hour > activity.endTimeDialog.getYear()){
               ToastUtils.show(activity,"结束时间必须晚于开始时间!");
           }else if (hour == activity.endTimeDialog.getYear() && minute > activity.endTimeDialog.getMonth()){
               ToastUtils.show(activity,"结束时间必须晚于开始时间!");
           }else {
               activity.endTimeText.setText(activity.endTimeDialog.getYearMonth());
           }
       }else {
           activity.endTimeText.setText(activity.endTimeDialog.getYearMonth());
       }
    }

}
