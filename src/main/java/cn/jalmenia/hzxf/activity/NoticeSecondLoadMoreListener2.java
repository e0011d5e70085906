package cn.jalmenia.hzxf.activity;

import android.content.Context;

import cn.jalmenia.hzxf.callback.ActionCallback;
import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 加载更多list的监听器
 */
class NoticeSecondLoadMoreListener2 implements ActionCallback {

	final NoticeSecondSystemActivity activity;

	NoticeSecondLoadMoreListener2(NoticeSecondSystemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// pageNo is raised before the request, so NoticeSecondListCallback2 appends the next page
		// after the items already in the adapter.
		activity.pageNo++;
		ApiRequests.getInstance().getPagedList((Context) activity, activity.sessionId,
				"" + activity.pageNo, "" + activity.pageSize,
				new NoticeSecondListCallback2(activity));
	}

}
