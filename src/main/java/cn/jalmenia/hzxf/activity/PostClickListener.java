/*
 * Asks the post screen to show its picture dialog whenever the bound view is clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PostClickListener implements View.OnClickListener {
	final PostActivity activity;
	
	PostClickListener(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.showPictureDialog();
	}
}
