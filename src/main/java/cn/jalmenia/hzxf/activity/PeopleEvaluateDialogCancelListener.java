/*
 * The cancel button of the image-source dialog. It only dismisses the dialog and leaves picIndex
 * and the chosen images as they were.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 获取图片，取消事件监听
 */

class PeopleEvaluateDialogCancelListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;
    final Dialog dialog;

    PeopleEvaluateDialogCancelListener(final PeopleEvaluateActivity activity,
                               final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
