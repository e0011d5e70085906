/*
 * Decides whether the scroll view and its parents may intercept touches: once a move is more than
 * 20 pixels away vertically from the press, interception is disallowed, and otherwise it is
 * allowed again.
 */
package cn.jalmenia.hzxf.activity;

import android.view.MotionEvent;
import android.view.View;

class TrackTouchListener implements View.OnTouchListener {

    final PartyDutyTrackActivity activity;

    TrackTouchListener(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newY = event.getY();
                if (Math.abs(activity.lastY - newY) > 20) {
                    activity.scrollView.requestDisallowInterceptTouchEvent(true);
                } else {
                    activity.scrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
