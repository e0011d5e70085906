/*
 * Load-more action that raises the activity's shared pageNo before requesting the next page from
 * getPageByOrgan. PaidUpPayPersonCallback then appends the returned rows to the per-person list.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;

import cn.jalmenia.hzxf.callback.ActionCallback;
import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 加载更多的监听器
 *
 */
class PaidUpPayNewLoadMoreListener implements ActionCallback {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayNewLoadMoreListener(PaidUpPayStatisticsNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		activity.pageNo++;
		ApiRequests.getInstance().getPageByOrgan((Activity) activity, activity.sessionId, 
				activity.pageNo + "", activity.pageSize + "", new PaidUpPayPersonCallback(activity));
	}

}
