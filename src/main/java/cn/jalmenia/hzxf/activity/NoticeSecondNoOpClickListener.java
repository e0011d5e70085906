/*
 * Another click listener for the second-level notice screen; its onClick body is empty, so clicks
 * run no code.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class NoticeSecondNoOpClickListener implements View.OnClickListener {
    final NoticeSecondActivity activity;

    NoticeSecondNoOpClickListener(NoticeSecondActivity noticeSecondActivity) {
        this.activity = noticeSecondActivity;
    }

    public void onClick(View view) {

    }
}
