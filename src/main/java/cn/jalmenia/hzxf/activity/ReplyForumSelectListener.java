/*
 * Click handler that only calls showPhotoDialog on the reply activity and keeps no state of its
 * own.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ReplyForumSelectListener implements View.OnClickListener {
    final ReplyForumActivity activity;

    ReplyForumSelectListener(ReplyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoDialog();
    }
}
