/*
 * Binds the activity's people list to rows with check boxes and tracks who is selected. The
 * selection lives in two parallel lists, selectedIds and selectedNames.
 * PartyPeopleItemCheckListener edits them as boxes change. The check-all listener resets them
 * through clearSelections, setCheckAll, setSelectedIds and setSelectedNames. getView reads each
 * PartyPersonItem from activity.people and fills a reused PartyPeopleViewHolder.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.PartyPersonItem;

import java.util.ArrayList;
import java.util.List;

class PartyPeopleAdapter extends BaseAdapter {
  final PartyPeopleListActivity activity;
  /**
   * Uuids of the checked people. Names are added and removed alongside, so index i in both lists
   * means the same person.
   */
  List<String> selectedIds = new ArrayList<String>();
  List<String> selectedNames = new ArrayList<String>();
  /**
   * When true, every status "1" row is drawn checked, whatever selectedIds holds.
   */
  private boolean checkAll = false;

  PartyPeopleAdapter(PartyPeopleListActivity activity) {
    this.activity = activity;
  }

  public void clearSelections() {
    selectedIds.clear();
    selectedNames.clear();
  }

  /**
   * Copies the elements into the adapter's own list, so later changes to the caller's list do not
   * reach it.
   */
  public void setSelectedIds(List<String> ids) {
    selectedIds.clear();
    for (String id : ids) {
      selectedIds.add(id);
    }
  }

  /**
   * notifyDataSetChanged redraws the visible rows so their boxes follow the new value.
   */
  public void setCheckAll(boolean value) {
    checkAll = value;
    notifyDataSetChanged();
  }

  /**
   * Returns the live list, not a copy; callers share every later edit.
   */
  public List<String> getSelectedIds() {
    return selectedIds;
  }

  public void setSelectedNames(List<String> names) {
    selectedNames.clear();
    for (String name : names) {
      selectedNames.add(name);
    }
  }

  public List<String> getSelectedNames() {
    return selectedNames;
  }

  @Override
  public int getCount() {
    return activity.people.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.people.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    PartyPeopleViewHolder holder;
    // Each row is inflated once and then reused; the holder stored as its tag spares later
    // findViewById calls.
    if (convertView == null) {
      convertView = View.inflate(activity.context,
          R.layout.item_party_people_list, null);
      holder = new PartyPeopleViewHolder(activity, convertView);
      convertView.setTag(holder);
    } else {
      holder = (PartyPeopleViewHolder) convertView
          .getTag();
    }
    final PartyPersonItem p = (PartyPersonItem) activity.people.get(position);

    // The address line is hidden on every bind, so this list never shows it.
    holder.addressView.setVisibility(View.GONE);

    // The listener is replaced before the setChecked calls below. A reused row then no longer
    // reports to its old person. Any state change made below runs this person's listener.
    holder.checkBox.setOnCheckedChangeListener(new PartyPeopleItemCheckListener(this,p));
    holder.nameView.setText(p.getUserName());
    holder.rightView.setText(p.getServiceTime());

    // Only status "1" rows are selectable; they follow checkAll, else the selection. Other statuses
    // disable and clear the box, and an unlisted status keeps the recycled row's old text.
    if (p.getStatus().equals("1")) { // 未确认
      holder.centerView.setText("未确认");
      holder.checkBox.setEnabled(true);
      if (checkAll) {
        holder.checkBox.setChecked(true);
      } else {
        holder.checkBox.setChecked(selectedIds.contains(p.getUuid()));
      }
    } else if (p.getStatus().equals("2")) { // 已确认
      holder.centerView.setText("已确认");
      holder.checkBox.setEnabled(false);
      holder.checkBox.setChecked(false);
    } else if (p.getStatus().equals("3")) {
      holder.centerView.setText("已确认");
      holder.checkBox.setEnabled(false);
      holder.checkBox.setChecked(false);
    }
    return convertView;
  }
}
