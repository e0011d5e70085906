/*
 * Touch handler for a duty-track row's swipe layout. It forwards each event to the static
 * touchHandler, together with the owning row's scroll layout and its delete and close views.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener{

    final PartyDutyTrackNewHolder owner;

    ScrollTouchListener(PartyDutyTrackNewHolder owner){
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (PartyDutyTrackNewHolder.touchHandler!=null)
        {
            PartyDutyTrackNewHolder.touchHandler.onTouchEvent(motionEvent,owner.scrollLayout,owner.deleteView,owner.closeView);
        }
        // Returns true even when no handler is set, so the layout consumes every touch it
        // receives.
        return true;
    }

}
