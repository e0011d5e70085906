/*
 * Click handler that requests yearly data for a fixed year string with the activity's sessionId,
 * passing the reply to PaidUpPayStatisticsCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 按钮的点击监听器
 *
 */
class PaidUpPayStatisticsClickListener implements View.OnClickListener {

	final PaidUpPayStatisticsActivity activity;

	PaidUpPayStatisticsClickListener(PaidUpPayStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ApiRequests.getInstance().getYearData(activity, "2014", activity.sessionId, new PaidUpPayStatisticsCallback(activity));
	}
}
