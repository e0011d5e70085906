/*
 * Group click handler that VanguardForumSecondCallback installs. Returning false leaves the click
 * unhandled, so the ExpandableListView still expands or collapses the group as usual.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ExpandableListView;

class SecondForumGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final VanguardForumSecondCallback owner;

    SecondForumGroupClickListener(VanguardForumSecondCallback argOwner) {
        this.owner = argOwner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
