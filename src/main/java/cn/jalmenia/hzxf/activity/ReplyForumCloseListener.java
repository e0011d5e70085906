/*
 * Closes the forum reply screen by calling finish on the held ReplyForumActivity when clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 关闭
 */
class ReplyForumCloseListener implements View.OnClickListener {
    final ReplyForumActivity activity;

    ReplyForumCloseListener(ReplyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
