/*
 * Closes the photo-source dialog and then starts taking a camera photo for the post screen,
 * passing 18 and the name "cameraImage".
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class CameraPickClickListener implements View.OnClickListener {
	final PostActivity activity;
	final Dialog dialog;
	
	CameraPickClickListener(PostActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// The path that takePhoto returns is kept on the activity, so the screen still holds it
		// after this listener returns.
		activity.picturePath = ImagePicker.takePhoto(activity, 18, "cameraImage");
	}
}
