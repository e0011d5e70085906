/*
 * Checks the end date picked in endTimePicker against startTimePicker when the end dialog closes.
 * An end date earlier than the start is rejected with a toast, and the picker and endTimeText fall
 * back to the last accepted endYear, endMonth and endDay. An end date on or after the start is
 * shown and becomes the new accepted value.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 结束时间选择后，校验其不早于开始时间
 */
class TimeRangeDismissListener implements DialogInterface.OnDismissListener {

    final ISendAndNeedActivity activity;

    TimeRangeDismissListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The comparison goes year first, then month only when the years match, then day only when
        // the months match as well.
        if (activity.startTimePicker != null) {

            int startYear = activity.startTimePicker.getYear();
            int startMonth = activity.startTimePicker.getMonth();
            int startDay = activity.startTimePicker.getDay();

            // For example, a start month of 6 against an end month of 4 in the same year is
            // rejected, while equal days such as 10 and 10 pass, since only a later start day is
            // refused.
            if (startYear > activity.endTimePicker.getYear()) {
                ToastUtils.show(activity, "结束时间必须晚于开始时间!");
                // The picker is reset to the last accepted date, and the text is built from the
                // stored ints joined by hyphens, so it has no zero padding.
                activity.endTimePicker.setYear(activity.endYear);
                activity.endTimePicker.setMonth(activity.endMonth);
                activity.endTimePicker.setDay(activity.endDay);
                activity.endTimePicker.refreshDays();
                activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay);

            } else if (startYear < activity.endTimePicker.getYear()) {
                activity.endTimeText.setText(activity.endTimePicker.getDateString());

                // Only an accepted end date updates endYear, endMonth and endDay, which are the
                // values a later rejection restores.
                activity.endYear = activity.endTimePicker.getYear();
                activity.endMonth = activity.endTimePicker.getMonth();
                activity.endDay = activity.endTimePicker.getDay();

            } else if (startYear == activity.endTimePicker.getYear()) {

                if (startMonth > activity.endTimePicker.getMonth()) {
                    ToastUtils.show(activity, "结束时间必须晚于开始时间!");
                    activity.endTimePicker.setYear(activity.endYear);
                    activity.endTimePicker.setMonth(activity.endMonth);
                    activity.endTimePicker.setDay(activity.endDay);
                    activity.endTimePicker.refreshDays();
                    activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay);

                } else if (startMonth < activity.endTimePicker.getMonth()) {
                    activity.endTimeText.setText(activity.endTimePicker.getDateString());

                    activity.endYear = activity.endTimePicker.getYear();
                    activity.endMonth = activity.endTimePicker.getMonth();
                    activity.endDay = activity.endTimePicker.getDay();

                } else if (startMonth == activity.endTimePicker.getMonth()) {

                    if (startDay > activity.endTimePicker.getDay()) {
                        ToastUtils.show(activity, "结束时间必须晚于开始时间!");
                        activity.endTimePicker.setYear(activity.endYear);
                        activity.endTimePicker.setMonth(activity.endMonth);
                        activity.endTimePicker.setDay(activity.endDay);
                        activity.endTimePicker.refreshDays();
                        activity.endTimeText.setText(activity.endYear + "-" + activity.endMonth + "-" + activity.endDay);

                    } else {
                        activity.endTimeText.setText(activity.endTimePicker.getDateString());

                        activity.endYear = activity.endTimePicker.getYear();
                        activity.endMonth = activity.endTimePicker.getMonth();
                        activity.endDay = activity.endTimePicker.getDay();
                    }
                }
            }


        } else {
            // Without a start picker the end text is updated, and endYear, endMonth and endDay
            // take the accepted values.
            activity.endTimeText.setText(activity.endTimePicker.getDateString());
            activity.endYear = activity.endTimePicker.getYear();
            activity.endMonth = activity.endTimePicker.getMonth();
            activity.endDay = activity.endTimePicker.getDay();

        }
    }
}
