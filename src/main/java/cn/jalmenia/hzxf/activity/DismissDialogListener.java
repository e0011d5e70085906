/*
 * Dialog button listener for the posted-articles screen; whichever button index i is pressed, it
 * only dismisses the dialog it belongs to.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

/**
 * 我的-我发表的帖子-帖子列表
 */

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MyJoinArticleActivity activity;

    DismissDialogListener(MyJoinArticleActivity myJoinArticleActivity) {
        this.activity = myJoinArticleActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
