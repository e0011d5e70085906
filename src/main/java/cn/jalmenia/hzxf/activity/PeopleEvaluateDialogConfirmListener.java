/*
 * The gallery button of the image-source dialog. It dismisses the dialog and then opens image
 * picking with request code 17, which differs from the 18 that the camera listener uses.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

/**
 * 从本地选择图片按钮点击事件监听
 */

class PeopleEvaluateDialogConfirmListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;
    final Dialog dialog;

    PeopleEvaluateDialogConfirmListener(final PeopleEvaluateActivity activity,
                                final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ImagePicker.pickImage(activity, 17);
    }
}
