/*
 * Click handler that puts a fixed type label, newsType "2" and type_id 5 into a Bundle, then opens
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
class AnnouncementPartyNewsClickListener implements View.OnClickListener {

	final NotificationAnnouncementActivity activity;

	AnnouncementPartyNewsClickListener(NotificationAnnouncementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Bundle data2 = new Bundle();
		data2.putString("type", "\u515a\u59d4\u65b0\u95fb");
		data2.putString("newsType", "2");
		data2.putInt("type_id", 5);
		activity.openActivity(NotificationListActivity.class, data2);
	}

}
