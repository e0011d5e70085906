/*
 * Load-more action that raises pageNo before requesting it, so the request is for the next page.
 * The request fetches monthly records with the current keyword and queryTime, and
 * PaidUpPayNewStatisticsCallback appends the reply to the organisation list.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ActionCallback;
import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 加载更多的监听器
 *
 */
class PaidUpPayLoadMoreListener implements ActionCallback {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayLoadMoreListener(PaidUpPayStatisticsNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		activity.pageNo++;
		ApiRequests.getInstance().getMonthlyRecords(activity, activity.sessionId, activity.pageNo + "", activity.pageSize + "", activity.keyword, activity.queryTime, new PaidUpPayNewStatisticsCallback(activity));
	}

}
