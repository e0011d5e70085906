/*
 * Click handler that puts a fixed type label, newsType "1" and type_id 7 into a Bundle, then opens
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
class AnnouncementNoticeClickListener implements View.OnClickListener {

	final NotificationAnnouncementActivity activity;

	AnnouncementNoticeClickListener(NotificationAnnouncementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Bundle data = new Bundle();
		data.putString("type", "\u516c\u544a");
		data.putString("newsType", "1");
		data.putInt("type_id", 7);
		activity.openActivity(NotificationListActivity.class, data);
	}

}
