/*
 * Checks the end month when the end-time dialog closes and, if it is acceptable, writes its
 * year-month text to tvEndTime. When a start dialog exists, a toast rejects an end whose year, or
 * whose month within the same year, falls before the start. An equal year and month passes.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class PartyNumberEndTimeDismissListener implements DialogInterface.OnDismissListener {
  final PartyNumberActivity activity;

  PartyNumberEndTimeDismissListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface paramAnonymousDialogInterface) {
    if (activity.startTimeDialog != null) {
      int sHour = activity.startTimeDialog.getYear();
      int sMin = activity.startTimeDialog.getMonth();

      // Example: equal years with start month 5 and end month 3 fail the second test, so only the
      // toast shows and tvEndTime keeps its old text.
      if (sHour > activity.endTimeDialog.getYear()) {
        ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
      } else if (sHour == activity.endTimeDialog.getYear() && sMin > activity.endTimeDialog.getMonth()) {
        ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
      } else {
        activity.tvEndTime.setText(activity.endTimeDialog.getYearMonth());
      }

    } else {
      // With no start dialog there is nothing to compare, so any end value is taken.
      activity.tvEndTime.setText(activity.endTimeDialog.getYearMonth());
    }
  }
}
