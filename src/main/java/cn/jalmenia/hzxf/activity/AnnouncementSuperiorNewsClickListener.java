/*
 * Click handler that puts a fixed type label, newsType "3" and type_id 6 into a Bundle, then opens
 * NotificationListActivity with it through the activity's openActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 点击通知的监听器
 * 
 * 
 */
class AnnouncementSuperiorNewsClickListener implements View.OnClickListener {

	final NotificationAnnouncementActivity activity;

	AnnouncementSuperiorNewsClickListener(NotificationAnnouncementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Bundle data3 = new Bundle();
		data3.putString("type", "\u4e0a\u7ea7\u65b0\u95fb");
		data3.putString("newsType", "3");
		data3.putInt("type_id", 6);
		activity.openActivity(NotificationListActivity.class, data3);
	}

}
