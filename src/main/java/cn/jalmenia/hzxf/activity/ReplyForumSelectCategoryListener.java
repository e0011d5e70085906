/*
 * Click handler that passes the reply activity's current draftImage to deleteUploadedImage,
 * whatever view was clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ReplyForumSelectCategoryListener implements View.OnClickListener {
    final ReplyForumActivity activity;

    ReplyForumSelectCategoryListener(ReplyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteUploadedImage(activity.draftImage);
    }
}
