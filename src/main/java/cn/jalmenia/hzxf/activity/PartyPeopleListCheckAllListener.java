/*
 * Handles the master check box of the people list. Checking it rebuilds the adapter's selection
 * from the activity's selectable ids and names and shows their count. Unchecking clears the
 * selection and shows zero, but only while hasNextPage is true.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.CompoundButton;

class PartyPeopleListCheckAllListener implements CompoundButton.OnCheckedChangeListener {
  final PartyPeopleListActivity activity;

  PartyPeopleListCheckAllListener(PartyPeopleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean) {
    if (paramAnonymousBoolean == true) {
      // The lists are cleared before both are copied, which keeps ids and names lined up by index.
      activity.adapter.clearSelections();
      activity.adapter.setCheckAll(true);
      activity.adapter.setSelectedIds(activity.selectedIds);
      activity.adapter.setSelectedNames(activity.selectedNames);
      activity.tvTotalCount.setText("合计:" + activity.selectedIds.size() + "人");
    } else if (activity.hasNextPage) {
      activity.adapter.clearSelections();
      activity.adapter.setCheckAll(false);
      activity.tvTotalCount.setText("合计:0人");
    }
  }
}
