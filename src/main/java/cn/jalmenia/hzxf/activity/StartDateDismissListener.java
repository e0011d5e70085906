/*
 * Checks the start date picked in MyAppealSendActivity when its picker dialog closes. With an end
 * picker present, it compares year, then month, then day against that picker. A start after the
 * end shows a toast and restores the picker and label from startYear, startMonth and startDay. An
 * equal or earlier start is accepted into those fields. The fields always hold the last accepted
 * start, which the rollback relies on. EndDateDismissListener applies the mirror rule to the end.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class StartDateDismissListener implements DialogInterface.OnDismissListener {

    final MyAppealSendActivity activity;

    StartDateDismissListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Month is tested only on equal years, and day only on equal months. For example, with
        // equal years and months, start day 10 against end day 9 is rejected. Start day 9 is
        // accepted, and so is start day 9 against end day 9.
        if (activity.endTimePicker != null) {
            int endYear = activity.endTimePicker.getYear();
            int endMonth = activity.endTimePicker.getMonth();
            int endDay = activity.endTimePicker.getDay();

            if (endYear < activity.startTimePicker.getYear()) {
                ToastUtils.show2(activity, "开始时间必须早于结束时间!");
                // The last accepted values are written back to the picker. The label is rebuilt
                // from the fields by concatenation, so month 3 and day 9 read "-3-9" with no
                // padding.
                activity.startTimePicker.setYear(activity.startYear);
                activity.startTimePicker.setMonth(activity.startMonth);
                activity.startTimePicker.setDay(activity.startDay);
                activity.startTimePicker.refreshDays();
                activity.startTimeText.setText(activity.startYear + "-" + activity.startMonth + "-" + activity.startDay);
            } else if (endYear > activity.startTimePicker.getYear()) {
                // For an accepted start, the label takes getDateString and the fields move to this
                // date. A later rejection then restores this date.
                activity.startTimeText.setText(activity.startTimePicker.getDateString());
                activity.startYear = activity.startTimePicker.getYear();
                activity.startMonth = activity.startTimePicker.getMonth();
                activity.startDay = activity.startTimePicker.getDay();
            } else if (endYear == activity.startTimePicker.getYear()) {
                if (endMonth < activity.startTimePicker.getMonth()) {
                    ToastUtils.show2(activity, "开始时间必须早于结束时间!");
                    activity.startTimePicker.setYear(activity.startYear);
                    activity.startTimePicker.setMonth(activity.startMonth);
                    activity.startTimePicker.setDay(activity.startDay);
                    activity.startTimePicker.refreshDays();
                    activity.startTimeText.setText(activity.startYear + "-" + activity.startMonth + "-" + activity.startDay);
                } else if (endMonth > activity.startTimePicker.getMonth()) {
                    activity.startTimeText.setText(activity.startTimePicker.getDateString());
                    activity.startYear = activity.startTimePicker.getYear();
                    activity.startMonth = activity.startTimePicker.getMonth();
                    activity.startDay = activity.startTimePicker.getDay();
                } else if (endMonth == activity.startTimePicker.getMonth()) {
                    if (endDay < activity.startTimePicker.getDay()) {
                        ToastUtils.show2(activity, "开始时间必须早于结束时间!");
                        activity.startTimePicker.setYear(activity.startYear);
                        activity.startTimePicker.setMonth(activity.startMonth);
                        activity.startTimePicker.setDay(activity.startDay);
                        activity.startTimePicker.refreshDays();
                        activity.startTimeText.setText(activity.startYear + "-" + activity.startMonth + "-" + activity.startDay);
                    } else {
                        activity.startTimeText.setText(activity.startTimePicker.getDateString());
                        activity.startYear = activity.startTimePicker.getYear();
                        activity.startMonth = activity.startTimePicker.getMonth();
                        activity.startDay = activity.startTimePicker.getDay();
                    }
                }
            }
        } else {
            // The text is updated here, and startYear, startMonth and startDay take the new
            // values.
            activity.startTimeText.setText(activity.startTimePicker.getDateString());
            activity.startYear = activity.startTimePicker.getYear();
            activity.startMonth = activity.startTimePicker.getMonth();
            activity.startDay = activity.startTimePicker.getDay();
        }
    }
}
