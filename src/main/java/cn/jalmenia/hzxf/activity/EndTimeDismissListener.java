/*
 * Checks the end date picked in endTimePicker against the start date in startTimePicker when the
 * end picker dialog closes. A later or equal end date is accepted: endTimeView gets its date
 * string, and its year, month and day are saved in the activity's endYear, endMonth and endDay. An
 * earlier one is rejected with a toast, and the picker and view are put back to those saved
 * fields. The saved fields therefore act as the last accepted end date that a rejection rolls back
 * to.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

class EndTimeDismissListener implements DialogInterface.OnDismissListener {
    final MassAppealActivity activity;

    EndTimeDismissListener(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void onDismiss(DialogInterface dialog) {
        // With no start picker there is nothing to compare against, so the else branch accepts the
        // end date as picked.
        if (this.activity.startTimePicker != null) {
            int startYear = this.activity.startTimePicker.getYear();
            int startMonth = this.activity.startTimePicker.getMonth();
            int startDay = this.activity.startTimePicker.getDay();
            // Dates are compared field by field: year first, month only when the years are equal,
            // and day only when the months are equal.
            if (startYear > this.activity.endTimePicker.getYear()) {
                // A rejection puts the saved end fields back on the picker and calls refreshDays
                // after setting them. The view text is built by joining the saved fields with
                // hyphens and no padding, so month 3 and day 5 end in "-3-5".
                ToastUtils.show2(this.activity, "结束时间必须晚于开始时间!");
                this.activity.endTimePicker.setYear(this.activity.endYear);
                this.activity.endTimePicker.setMonth(this.activity.endMonth);
                this.activity.endTimePicker.setDay(this.activity.endDay);
                this.activity.endTimePicker.refreshDays();
                this.activity.endTimeView.setText(this.activity.endYear + "-" + this.activity.endMonth + "-" + this.activity.endDay);
            } else if (startYear < this.activity.endTimePicker.getYear()) {
                this.activity.endTimeView.setText(this.activity.endTimePicker.getDateString());
                this.activity.endYear = this.activity.endTimePicker.getYear();
                this.activity.endMonth = this.activity.endTimePicker.getMonth();
                this.activity.endDay = this.activity.endTimePicker.getDay();
            } else if (startYear == this.activity.endTimePicker.getYear()) {
                // In the same year, an earlier end month is rejected and a later one accepted
                // without looking at days.
                if (startMonth > this.activity.endTimePicker.getMonth()) {
                    ToastUtils.show2(this.activity, "结束时间必须晚于开始时间!");
                    this.activity.endTimePicker.setYear(this.activity.endYear);
                    this.activity.endTimePicker.setMonth(this.activity.endMonth);
                    this.activity.endTimePicker.setDay(this.activity.endDay);
                    this.activity.endTimePicker.refreshDays();
                    this.activity.endTimeView.setText(this.activity.endYear + "-" + this.activity.endMonth + "-" + this.activity.endDay);
                } else if (startMonth < this.activity.endTimePicker.getMonth()) {
                    this.activity.endTimeView.setText(this.activity.endTimePicker.getDateString());
                    this.activity.endYear = this.activity.endTimePicker.getYear();
                    this.activity.endMonth = this.activity.endTimePicker.getMonth();
                    this.activity.endDay = this.activity.endTimePicker.getDay();
                } else if (startMonth == this.activity.endTimePicker.getMonth()) {
                    // In the same year and month, only a strictly earlier end day is rejected. An
                    // end day equal to the start day (both 10) is accepted, while start day 10
                    // with end day 9 is rejected.
                    if (startDay > this.activity.endTimePicker.getDay()) {
                        ToastUtils.show2(this.activity, "结束时间必须晚于开始时间!");
                        this.activity.endTimePicker.setYear(this.activity.endYear);
                        this.activity.endTimePicker.setMonth(this.activity.endMonth);
                        this.activity.endTimePicker.setDay(this.activity.endDay);
                        this.activity.endTimePicker.refreshDays();
                        this.activity.endTimeView.setText(this.activity.endYear + "-" + this.activity.endMonth + "-" + this.activity.endDay);
                        return;
                    }
                    this.activity.endTimeView.setText(this.activity.endTimePicker.getDateString());
                    this.activity.endYear = this.activity.endTimePicker.getYear();
                    this.activity.endMonth = this.activity.endTimePicker.getMonth();
                    this.activity.endDay = this.activity.endTimePicker.getDay();
                }
            }
        } else {
            this.activity.endTimeView.setText(this.activity.endTimePicker.getDateString());
            this.activity.endYear = this.activity.endTimePicker.getYear();
            this.activity.endMonth = this.activity.endTimePicker.getMonth();
            this.activity.endDay = this.activity.endTimePicker.getDay();
        }
    }
}
