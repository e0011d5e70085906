/*
 * Keeps the adapter's selection lists in step with one row's check box, the activity's master box
 * and the total label. Checking adds the person's uuid and name once; unchecking removes them. The
 * master box is ticked when the selection reaches the count of selectable people in
 * activity.selectedIds, and cleared when it drops below.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.CompoundButton;

import cn.jalmenia.hzxf.model.PartyPersonItem;

class PartyPeopleItemCheckListener implements CompoundButton.OnCheckedChangeListener {
  final PartyPeopleAdapter adapter;
  final PartyPersonItem item;

  PartyPeopleItemCheckListener(PartyPeopleAdapter adapter, PartyPersonItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean) {
    if (paramAnonymousBoolean) {
      // names are kept parallel to ids
      if (!adapter.selectedIds.contains(item.getUuid())) {
        adapter.selectedIds.add(item.getUuid());
        adapter.selectedNames.add(item.getUserName());
      }
      // Example: with three status "1" people loaded, checking the third makes both sizes 3 and
      // ticks the master box.
      if (adapter.activity.selectedIds.size() == adapter.selectedIds
          .size()) {
        adapter.activity.cbPartyPeople.setChecked(true);
      }
    } else {
      for (int i = 0; i < adapter.selectedIds.size(); i++) {
        if (adapter.selectedIds.get(i).equals(item.getUuid())) {
          adapter.selectedNames.remove(i);
        }
      }
      if (adapter.selectedIds.contains(item.getUuid())) {
        adapter.selectedIds.remove(item.getUuid());
      }
      if (adapter.selectedIds.size() < adapter.activity.selectedIds.size()) {
        // 有未勾选的
        adapter.activity.hasNextPage = false;
        adapter.activity.cbPartyPeople.setChecked(false);
        adapter.activity.hasNextPage = true;
      }
    }
    // The label shows the selection size, so two checked people give 合计:2人.
    adapter.activity.tvTotalCount.setText("合计:" + adapter.selectedIds.size() + "人");
  }
}
