/*
 * Returns true for every group-header click. This tells ExpandableListView the click is handled,
 * so tapping a header never collapses or expands the post group.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class BbsGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final BbsListCallback listener;

    BbsGroupClickListener(BbsListCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        return true;
    }
}
