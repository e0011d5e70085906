/*
 * On click, opens CommentActivity through the activity's openActivity. It passes the current title
 * and id in a bundle under the keys title and itemId.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

class ThreeAndOneCommentClickListener implements View.OnClickListener {

    final ThreeAndOne_DetailsActivity activity;

    ThreeAndOneCommentClickListener(ThreeAndOne_DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.title);
        bundle.putString("itemId", activity.id);
        activity.openActivity(CommentActivity.class, bundle);
    }
}
