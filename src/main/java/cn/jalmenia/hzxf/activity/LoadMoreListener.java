/*
 * Loads more private letters by incrementing the activity's page counter before calling
 * loadMessages, so the reload runs with the new page value.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ActionCallback;

class LoadMoreListener implements ActionCallback {
	final PrivateLetterActivity activity;
	
	LoadMoreListener(PrivateLetterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAction() {
		activity.page++;
		activity.loadMessages();
	}
}
