/*
 * Checks the end date picked in MyAppealSendActivity when its picker dialog closes. With a start
 * picker present, it compares year, then month, then day against that picker. An end before the
 * start shows a toast and rolls the picker and label back to endYear, endMonth and endDay. An
 * equal or later end is accepted and stored in those fields. The fields therefore always hold the
 * last accepted end, which is what the rollback restores. StartDateDismissListener applies the
 * mirror rule to the start.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class EndDateDismissListener implements DialogInterface.OnDismissListener {

    final MyAppealSendActivity activity;

    EndDateDismissListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Month is compared only on equal years, and day only on equal months. For example, with
        // equal years and months, end day 9 against start day 10 is rejected. End day 10 falls to
        // the accepting else branch, so start and end may be the same day.
        if (activity.startTimePicker != null) {
            int startYear = activity.startTimePicker.getYear();
            int startMonth = activity.startTimePicker.getMonth();
            int startDay = activity.startTimePicker.getDay();

            if (startYear > activity.endTimePicker.getYear()) {
                ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
                // The picker gets the last accepted values back. The label is rebuilt from the
                // fields by plain concatenation, so month 3 and day 9 read "-3-9" with no padding.
                activity.endTimePicker.setYear(activity.endYear);
                activity.endTimePicker.setMonth(activity.endMonth);
                activity.endTimePicker.setDay(activity.endDay);
                activity.endTimePicker.refreshDays();
                activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay );
            } else if (startYear < activity.endTimePicker.getYear()) {
                // For an accepted end, the label uses the picker's getDateString and the fields
                // are updated. A later rejection then rolls back to this date.
                activity.endTimeText.setText(activity.endTimePicker.getDateString());
                activity.endYear = activity.endTimePicker.getYear();
                activity.endMonth = activity.endTimePicker.getMonth();
                activity.endDay = activity.endTimePicker.getDay();
            } else if (startYear == activity.endTimePicker.getYear()) {
                if (startMonth > activity.endTimePicker.getMonth()) {
                    ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
                    activity.endTimePicker.setYear(activity.endYear);
                    activity.endTimePicker.setMonth(activity.endMonth);
                    activity.endTimePicker.setDay(activity.endDay);
                    activity.endTimePicker.refreshDays();
                    activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay );
                } else if (startMonth < activity.endTimePicker.getMonth()) {
                    activity.endTimeText.setText(activity.endTimePicker.getDateString());
                    activity.endYear = activity.endTimePicker.getYear();
                    activity.endMonth = activity.endTimePicker.getMonth();
                    activity.endDay = activity.endTimePicker.getDay();
                } else if (startMonth == activity.endTimePicker.getMonth()) {
                    if (startDay > activity.endTimePicker.getDay()) {
                        ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
                        activity.endTimePicker.setYear(activity.endYear);
                        activity.endTimePicker.setMonth(activity.endMonth);
                        activity.endTimePicker.setDay(activity.endDay);
                        activity.endTimePicker.refreshDays();
                        activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay );
                    } else {
                        activity.endTimeText.setText(activity.endTimePicker.getDateString());
                        activity.endYear = activity.endTimePicker.getYear();
                        activity.endMonth = activity.endTimePicker.getMonth();
                        activity.endDay = activity.endTimePicker.getDay();
                    }
                }
            }
        } else {
            // The text is updated here, and endYear, endMonth and endDay take the accepted values.
            activity.endTimeText.setText(activity.endTimePicker.getDateString());
            activity.endYear = activity.endTimePicker.getYear();
            activity.endMonth = activity.endTimePicker.getMonth();
            activity.endDay = activity.endTimePicker.getDay();
        }
    }
}
