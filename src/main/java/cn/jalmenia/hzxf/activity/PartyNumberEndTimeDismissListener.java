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
    // Without a start dialog there is nothing to compare against, so the end time is taken as is.
    if (activity.startTimeDialog != null) {
      int sHour = activity.startTimeDialog.getHour();
      int sMin = activity.startTimeDialog.getMinute();

      // A rejected time leaves the label's previous text; equal start and end times pass.
      if (sHour > activity.endTimeDialog.getHour()) {
        ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
      } else if (sMin > activity.endTimeDialog.getMinute()) {
        ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
      } else {
        activity.tvEndTime.setText(activity.endTimeDialog.getTimeText());
      }

    } else {
      activity.tvEndTime.setText(activity.endTimeDialog.getTimeText());
    }
  }
}
