/*
 * Runs when the start-date picker dialog closes and decides whether to accept the newly picked
 * start date. It compares the picker's year, then month, then day against the end-date picker. A
 * start date after the end date is rejected with a toast, and the picker and label are reset to
 * the last accepted startYear, startMonth and startDay. An equal or earlier date is copied into
 * the label and into those saved fields. With no end picker yet, any start date is accepted.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class DateRangeDismissListener implements android.content.DialogInterface.OnDismissListener {
    final ISendAndNeedActivity activity;

    DateRangeDismissListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // endTimePicker may still be null if no end date has been chosen; startTimePicker is
        // dereferenced in every branch, so it must exist.
        if(activity.endTimePicker != null) {
            int endYear = activity.endTimePicker.getYear();
            int endMonth = activity.endTimePicker.getMonth();
            int endDay = activity.endTimePicker.getDay();
            // Rejected case: restoring from the saved fields undoes the invalid pick, and
            // refreshDays runs only after all three setters, once the restored year and month are
            // in place.
            if(endYear < activity.startTimePicker.getYear()) {
                ToastUtils.show2(activity, "开始时间必须早于结束时间!");
                activity.startTimePicker.setYear(activity.startYear);
                activity.startTimePicker.setMonth(activity.startMonth);
                activity.startTimePicker.setDay(activity.startDay);
                activity.startTimePicker.refreshDays();
                activity.startTimeText.setText(activity.startYear + "-" + activity.startMonth + "-" + activity.startDay);
            } else if(endYear > activity.startTimePicker.getYear()) {
                activity.startTimeText.setText(activity.startTimePicker.getDateString());
                activity.startYear = activity.startTimePicker.getYear();
                activity.startMonth = activity.startTimePicker.getMonth();
                activity.startDay = activity.startTimePicker.getDay();
            } else if(endYear == activity.startTimePicker.getYear()) {
                if(endMonth < activity.startTimePicker.getMonth()) {
                    ToastUtils.show2(activity, "开始时间必须早于结束时间!");
                    activity.startTimePicker.setYear(activity.startYear);
                    activity.startTimePicker.setMonth(activity.startMonth);
                    activity.startTimePicker.setDay(activity.startDay);
                    activity.startTimePicker.refreshDays();
                    activity.startTimeText.setText(activity.startYear + "-" + activity.startMonth + "-" + activity.startDay);
                } else if(endMonth > activity.startTimePicker.getMonth()) {
                    activity.startTimeText.setText(activity.startTimePicker.getDateString());
                    activity.startYear = activity.startTimePicker.getYear();
                    activity.startMonth = activity.startTimePicker.getMonth();
                    activity.startDay = activity.startTimePicker.getDay();
                } else if(endMonth == activity.startTimePicker.getMonth()) {
                    if(endDay < activity.startTimePicker.getDay()) {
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
            activity.startTimeText.setText(activity.startTimePicker.getDateString());
            activity.startYear = activity.startTimePicker.getYear();
            activity.startMonth = activity.startTimePicker.getMonth();
            activity.startDay = activity.startTimePicker.getDay();
        }

    }
}
