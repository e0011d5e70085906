/*
 * Closes the new relation request screen by calling finish on the held RelationNewActivity when
 * clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class RelationNewCloseListener implements View.OnClickListener{
    final RelationNewActivity activity;

    RelationNewCloseListener(RelationNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
