/*
 * Touch handler that closes VanguardForumActivity's popup when one exists and is showing, then
 * sets the field to null.
 */
package cn.jalmenia.hzxf.activity;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final VanguardForumActivity activity;

    DismissOnTouchListener(VanguardForumActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.popupWindow != null) {
            if (activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
                activity.popupWindow = null;
            }
        }
        // Returning false leaves the touch unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
