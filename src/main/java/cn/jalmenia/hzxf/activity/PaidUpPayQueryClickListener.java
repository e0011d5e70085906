/*
 * Click handler that starts a fresh monthly query. When a year has been chosen, it shows the
 * progress dialog, resets pageNo to 1, empties dzbAdapter and requests page 1. Otherwise it only
 * shows a prompt toast.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 按钮的点击监听器
 *
 */
class PaidUpPayQueryClickListener implements View.OnClickListener {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayQueryClickListener(PaidUpPayStatisticsNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// keyword holds the year written by PaidUpPayDateDismissListener when the date dialog
		// closes.
		if (!activity.keyword.equals("")) {
			activity.progressDialog.show();
			activity.pageNo = 1;
			activity.dzbAdapter.clearItems();
			ApiRequests.getInstance().getMonthlyRecords(activity, activity.sessionId, activity.pageNo + "", activity.pageSize + "", activity.keyword, activity.queryTime, new PaidUpPayNewStatisticsCallback(activity));
		} else {
			ToastUtils.show2(activity, "\u8bf7\u9009\u62e9\u7edf\u8ba1\u65f6\u95f4");
		}
	}
}
