/*
 * Cancel button of the reply screen's photo dialog. It only dismisses the dialog it was given and
 * leaves every activity field as it was.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

class ReplyForumCancelListener implements View.OnClickListener {
    final ReplyForumActivity activity;
    final Dialog dialog;

    ReplyForumCancelListener(ReplyForumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
