/*
 * Refresh button handler that reloads the inflow party statistics by calling loadInflowParty on
 * the activity.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final InflowPartyActivity activity;

    RefreshClickListener(InflowPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadInflowParty();
    }
}
