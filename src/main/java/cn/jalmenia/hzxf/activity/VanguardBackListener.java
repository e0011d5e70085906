/*
 * Calls finish() on VanguardForumActivity when its view is clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class VanguardBackListener implements View.OnClickListener {

    final VanguardForumActivity activity;

    VanguardBackListener(VanguardForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
