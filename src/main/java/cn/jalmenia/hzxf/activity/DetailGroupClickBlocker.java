/*
 * Group-click listener for the collected-board detail screen that returns true for every group, so
 * ExpandableListView treats each group tap as handled and never expands or collapses it.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class DetailGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MyCollectBbsDetailActivity activity;

    DetailGroupClickBlocker(MyCollectBbsDetailActivity myCollectBbsDetailActivity) {
        this.activity = myCollectBbsDetailActivity;
    }

    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long id) {
        return true;
    }
}
