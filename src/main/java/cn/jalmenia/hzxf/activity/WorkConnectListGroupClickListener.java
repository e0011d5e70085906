/*
 * Group click handler for WorkConnectListCallback's list. Returning true marks each header click
 * as handled, so the ExpandableListView never expands or collapses groups on its own.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class WorkConnectListGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final WorkConnectListCallback owner;

    WorkConnectListGroupClickListener(WorkConnectListCallback argOwner) {
        this.owner = argOwner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
