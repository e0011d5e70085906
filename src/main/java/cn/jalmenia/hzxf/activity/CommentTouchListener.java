package cn.jalmenia.hzxf.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the scrolling parent from taking the touch while the comment box is touched, so the box
 * scrolls its own text; the touch itself is left to the box.
 */
class CommentTouchListener implements View.OnTouchListener {
    final CommentActivity activity;

    CommentTouchListener(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
