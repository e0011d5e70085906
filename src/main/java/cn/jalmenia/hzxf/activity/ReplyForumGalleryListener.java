/*
 * Gallery button of the reply photo dialog. It dismisses the dialog, then opens the gallery
 * through ImagePicker with 17. Unlike the camera path, it stores no path.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class ReplyForumGalleryListener implements View.OnClickListener {
    final ReplyForumActivity activity;
    final Dialog dialog;

    ReplyForumGalleryListener(ReplyForumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImagePicker.openGallery(activity, 17);
    }
}
