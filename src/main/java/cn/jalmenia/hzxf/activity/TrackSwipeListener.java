/*
 * Reveals or hides a duty-track row's delete and close actions with horizontal swipes. A press
 * records its x position in activity.startY and asks the scroll view and its parents not to
 * intercept the gesture. During a move, a drift of more than 20 pixels to the right hides both
 * actions and scrolls the row back by 101dp. A drift of more than 20 pixels to the left shows them
 * and scrolls the row forward by 101dp.
 */
package cn.jalmenia.hzxf.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.callback.TouchCallback;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.view.ScrollerLinearLayout;

class TrackSwipeListener implements TouchCallback {

    final PartyDutyTrackActivity activity;

    TrackSwipeListener(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchEvent(MotionEvent event,
                             ScrollerLinearLayout canScrollLayout, TextView deleteTv,
                             TextView closeTv) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.startY = event.getX();
                activity.scrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float endY = event.getX();
                if (endY - activity.startY > 20) {
                    // The visibility checks stop repeated move events from scrolling the row more
                    // than once per change of state; once the actions are hidden, further
                    // rightward moves do nothing.
                    if (deleteTv.getVisibility() == View.VISIBLE) {
                        deleteTv.setVisibility(View.GONE);
                        closeTv.setVisibility(View.GONE);
                        canScrollLayout.smoothScrollBy(-DisplayUtils.dpToPxInt(
                                activity.context, 101.0F), 0);
                    }
                } else if (activity.startY - endY > 20) {
                    if (deleteTv.getVisibility() == View.GONE) {
                        deleteTv.setVisibility(View.VISIBLE);
                        closeTv.setVisibility(View.VISIBLE);
                        canScrollLayout.smoothScrollBy(
                                DisplayUtils.dpToPxInt(activity.context, 101.0F),
                                0);
                    }
                }
                break;
            default:
                break;
        }
    }

}
