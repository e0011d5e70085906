/*
 * Runs when the year-month dialog closes. It copies the chosen year into the activity's keyword,
 * the month into queryTime, and the dialog's year-month text into timeText. These values drive
 * later monthly-record requests.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

/**
 * 日期选择框关闭的监听器
 *
 */
class PaidUpPayDateDismissListener implements android.content.DialogInterface.OnDismissListener {

	final PaidUpPayDateClickListener clickListener;
	
	PaidUpPayDateDismissListener(PaidUpPayDateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		clickListener.activity.keyword = clickListener.activity.loader.getYear() + "";
		// 月份补足两位
		if (clickListener.activity.loader.getMonth() < 10) {
			clickListener.activity.queryTime = 0 + "" + clickListener.activity.loader.getMonth();
		} else {
			clickListener.activity.queryTime = clickListener.activity.loader.getMonth() + "";
		}
		clickListener.activity.timeText.setText(clickListener.activity.loader.getYearMonth());
	}

}
