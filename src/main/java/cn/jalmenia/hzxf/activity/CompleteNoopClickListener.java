/*
 * A click listener whose onClick returns at once. Attaching it makes a view clickable while a tap
 * does nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 空监听器
 */

class CompleteNoopClickListener implements View.OnClickListener {
    final PeopleAppealCompleteActivity activity;
    CompleteNoopClickListener(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        return;
    }
}
