/*
 * Calls loadAttachments whenever a message with what 1 arrives; all other messages do nothing
 * before reaching the base handler.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

/**
 * handler加载附件的下一页
 */
class AttachmentHandler extends Handler {

	final AttachmentListActivity activity;

	AttachmentHandler(AttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.loadAttachments();
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
