/*
 * Checks the start month when the start-time dialog closes and, if it is acceptable, shows its
 * year-month in tvStartTime. When an end dialog exists, a toast rejects a start whose year, or
 * whose month within the same year, comes after the end. An equal month is allowed.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class PartyNumberStartTimeDismissListener implements DialogInterface.OnDismissListener {
  final PartyNumberActivity activity;

  PartyNumberStartTimeDismissListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface paramAnonymousDialogInterface) {
    if (activity.endTimeDialog != null) {
      // sHour and sMin hold the end dialog's year and month, so the tests below read
      // end-before-start.
      int sHour = activity.endTimeDialog.getYear();
      int sMin = activity.endTimeDialog.getMonth();

      if (sHour < activity.startTimeDialog.getYear()) {
        ToastUtils.show2(activity, "开始时间必须早于结束时间!");
      } else if (sHour == activity.startTimeDialog.getYear() && sMin < activity.startTimeDialog.getMonth()) {
        ToastUtils.show2(activity, "开始时间必须早于结束时间!");
      } else {
        activity.tvStartTime.setText(activity.startTimeDialog.getYearMonth());
      }

    } else {
      // Without an end dialog any start value is taken.
      activity.tvStartTime.setText(activity.startTimeDialog.getYearMonth());
    }
  }
}
