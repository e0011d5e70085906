package cn.jalmenia.hzxf.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the scrolling form from taking the touch while the problem box is touched, so the box
 * scrolls its own text; the touch itself is left to the box.
 */
class ProblemTouchListener implements View.OnTouchListener {

    ProblemTouchListener(ServiceFillInformationActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
