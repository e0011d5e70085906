/*
 * Group click listener that returns true, marking every group click as handled, so the expandable
 * list does not expand or collapse groups when they are clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class VanguardGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final VanguardForumActivity activity;

    VanguardGroupClickListener(VanguardForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
