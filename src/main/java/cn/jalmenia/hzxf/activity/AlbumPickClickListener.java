/*
 * Closes the photo-source dialog first and then starts picking an image from the album for the
 * post screen, handing the picker the activity and the value 17.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class AlbumPickClickListener implements View.OnClickListener {
	final PostActivity activity;
	final Dialog dialog;
	
	AlbumPickClickListener(PostActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		ImagePicker.pickFromAlbum(activity, 17);
	}
}
