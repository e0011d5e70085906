/*
 * Checks the start date picked in startTimePicker against the end date in endTimePicker when the
 * start picker dialog closes. A start date earlier than or equal to the end date is accepted:
 * startTimeView gets its date string, and its year, month and day are saved in the activity's
 * startYear, startMonth and startDay. A later start date is rejected with a toast, and the picker
 * and view are put back to those saved fields. The saved fields therefore act as the last accepted
 * start date that a rejection rolls back to.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class StartTimeDismissListener implements DialogInterface.OnDismissListener {
    final MassAppealActivity activity;

    StartTimeDismissListener(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void onDismiss(DialogInterface dialog) {
        // With no end picker there is nothing to compare against, so the else branch accepts the
        // start date as picked.
        if (this.activity.endTimePicker != null) {
            int endYear = this.activity.endTimePicker.getYear();
            int endMonth = this.activity.endTimePicker.getMonth();
            int endDay = this.activity.endTimePicker.getDay();
            // Dates are compared field by field: year first, month only when the years are equal,
            // and day only when the months are equal.
            if (endYear < this.activity.startTimePicker.getYear()) {
                // A rejection puts the saved start fields back on the picker and calls refreshDays
                // after setting them. The view text is built by joining the saved fields with
                // hyphens and no padding, so month 3 and day 5 end in "-3-5".
                ToastUtils.show2(this.activity, "开始时间必须早于结束时间!");
                this.activity.startTimePicker.setYear(this.activity.startYear);
                this.activity.startTimePicker.setMonth(this.activity.startMonth);
                this.activity.startTimePicker.setDay(this.activity.startDay);
                this.activity.startTimePicker.refreshDays();
                this.activity.startTimeView.setText(this.activity.startYear + "-" + this.activity.startMonth + "-" + this.activity.startDay);
            } else if (endYear > this.activity.startTimePicker.getYear()) {
                this.activity.startTimeView.setText(this.activity.startTimePicker.getDateString());
                this.activity.startYear = this.activity.startTimePicker.getYear();
                this.activity.startMonth = this.activity.startTimePicker.getMonth();
                this.activity.startDay = this.activity.startTimePicker.getDay();
            } else if (endYear == this.activity.startTimePicker.getYear()) {
                // In the same year, a later start month is rejected and an earlier one accepted
                // without looking at days.
                if (endMonth < this.activity.startTimePicker.getMonth()) {
                    ToastUtils.show2(this.activity, "开始时间必须早于结束时间!");
                    this.activity.startTimePicker.setYear(this.activity.startYear);
                    this.activity.startTimePicker.setMonth(this.activity.startMonth);
                    this.activity.startTimePicker.setDay(this.activity.startDay);
                    this.activity.startTimePicker.refreshDays();
                    this.activity.startTimeView.setText(this.activity.startYear + "-" + this.activity.startMonth + "-" + this.activity.startDay);
                } else if (endMonth > this.activity.startTimePicker.getMonth()) {
                    this.activity.startTimeView.setText(this.activity.startTimePicker.getDateString());
                    this.activity.startYear = this.activity.startTimePicker.getYear();
                    this.activity.startMonth = this.activity.startTimePicker.getMonth();
                    this.activity.startDay = this.activity.startTimePicker.getDay();
                } else if (endMonth == this.activity.startTimePicker.getMonth()) {
                    // In the same year and month, only a start day strictly after the end day is
                    // rejected. Both days at 10 is accepted, while end day 9 with start day 10 is
                    // rejected.
                    if (endDay < this.activity.startTimePicker.getDay()) {
                        ToastUtils.show2(this.activity, "开始时间必须早于结束时间!");
                        this.activity.startTimePicker.setYear(this.activity.startYear);
                        this.activity.startTimePicker.setMonth(this.activity.startMonth);
                        this.activity.startTimePicker.setDay(this.activity.startDay);
                        this.activity.startTimePicker.refreshDays();
                        this.activity.startTimeView.setText(this.activity.startYear + "-" + this.activity.startMonth + "-" + this.activity.startDay);
                        return;
                    }
                    this.activity.startTimeView.setText(this.activity.startTimePicker.getDateString());
                    this.activity.startYear = this.activity.startTimePicker.getYear();
                    this.activity.startMonth = this.activity.startTimePicker.getMonth();
                    this.activity.startDay = this.activity.startTimePicker.getDay();
                }
            }
        } else {
            this.activity.startTimeView.setText(this.activity.startTimePicker.getDateString());
            this.activity.startYear = this.activity.startTimePicker.getYear();
            this.activity.startMonth = this.activity.startTimePicker.getMonth();
            this.activity.startDay = this.activity.startTimePicker.getDay();
        }
    }
}
