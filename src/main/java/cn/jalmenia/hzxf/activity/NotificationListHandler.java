/*
 * Handler that, for a message whose what is 1, calls the activity's loadNotifications and then
 * notifyDataSetChanged on its adapter. Other codes do nothing here, and every message is then
 * passed to the base handleMessage.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

/**
 * handler处理更多的页面
 *
 */
class NotificationListHandler extends Handler {

	final NotificationListActivity activity;

	NotificationListHandler(NotificationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.loadNotifications();
			activity.adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
