/*
 * Click listener for the second-level notice screen whose onClick body is empty, so a click runs
 * no code.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class NoticeSecondIdleClickListener implements View.OnClickListener {
    final NoticeSecondActivity activity;

    NoticeSecondIdleClickListener(NoticeSecondActivity noticeSecondActivity) {
        this.activity = noticeSecondActivity;
    }

    public void onClick(View view) {

    }
}
