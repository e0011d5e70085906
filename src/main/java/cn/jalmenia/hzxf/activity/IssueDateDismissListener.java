/*
 * Whenever the year-month-day picker closes, for any reason, copies its date string into the field
 * that the submit listener sends as issueDate.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class IssueDateDismissListener implements DialogInterface.OnDismissListener {
	final PointGrowDetailActivity activity;
	final YearMonthDayDialog picker;
	
	IssueDateDismissListener(PointGrowDetailActivity activity, YearMonthDayDialog picker) {
		this.activity = activity;
		this.picker = picker;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.timeView.setText(picker.getDateString());
	}
}
