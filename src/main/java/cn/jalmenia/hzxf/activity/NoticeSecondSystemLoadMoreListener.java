package cn.jalmenia.hzxf.activity;

import android.content.Context;

import cn.jalmenia.hzxf.callback.ActionCallback;
import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 加载更多list的监听器
 */
class NoticeSecondSystemLoadMoreListener implements ActionCallback {

	final NoticeSecondSystemActivity activity;

	NoticeSecondSystemLoadMoreListener(NoticeSecondSystemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// pageNo is raised before the request, so NoticeSecondSystemListCallback appends the next page
		// after the items already in the adapter.
		activity.pageNo++;
		ApiRequests.getInstance().getPagedList((Context) activity, activity.sessionId,
				"" + activity.pageNo, "" + activity.pageSize,
				new NoticeSecondSystemListCallback(activity));
	}

}
