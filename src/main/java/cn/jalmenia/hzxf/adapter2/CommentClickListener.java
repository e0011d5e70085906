/*
 * Click listener set on each comment row's root layout, holding the CommentItem that created it.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final CommentItem owner;

    CommentClickListener(CommentItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
