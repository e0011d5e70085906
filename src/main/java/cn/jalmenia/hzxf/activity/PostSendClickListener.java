/*
 * On click, asks the post screen to delete its picture, identified by the file name kept in
 * remark.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PostSendClickListener implements View.OnClickListener {
	final PostActivity activity;
	
	PostSendClickListener(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.deletePicture(activity.remark);
	}
}
