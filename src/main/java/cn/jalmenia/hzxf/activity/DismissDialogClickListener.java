/*
 * Closes the dialog given at construction when the bound view is clicked, leaving the post
 * screen's state unchanged.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final PostActivity activity;
	final Dialog dialog;
	
	DismissDialogClickListener(PostActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
