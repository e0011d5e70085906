/*
 * Returns true for every group-header click. This tells ExpandableListView the click is handled
 * and stops it toggling the groups that BbsRefreshCallback set up.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class BbsRefreshGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final BbsRefreshCallback listener;

    BbsRefreshGroupClickListener(BbsRefreshCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        return true;
    }
}
