/*
 * Group-click listener whose onGroupClick returns true for every group, so ExpandableListView
 * treats each tap as handled and does not toggle that group open or closed.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class BbsGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MyCollectBbsCallback callback;

    BbsGroupClickBlocker(MyCollectBbsCallback myCollectBbsCallback) {
        this.callback = myCollectBbsCallback;
    }

    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long id) {
        return true;
    }
}
