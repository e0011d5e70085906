/*
 * Gallery choice in SetHeadActivity's picker dialog: it dismisses the dialog, then calls
 * ImagePicker.openGallery with 17; unlike the camera choice, it stores nothing on the activity.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class GalleryPickListener implements View.OnClickListener {

    final SetHeadActivity activity;
    final Dialog dialog;

    GalleryPickListener(SetHeadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImagePicker.openGallery(activity, 17);
    }
}
