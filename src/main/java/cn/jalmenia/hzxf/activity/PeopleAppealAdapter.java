/*
 * Backs the appeal list with its own copy of the records. PeopleAppealListCallback appends rows
 * through addItem, and clearItems empties the list; both notify the list view at once. getView
 * reuses row views through AppealViewHolder and gives each row a click listener for the record it
 * now shows.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.AppealRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 百姓报名列表适配器
 */

class PeopleAppealAdapter extends BaseAdapter {
    private List<AppealRecord> items = new ArrayList<AppealRecord>();
    final PeopleAppealActivity activity;

    public PeopleAppealAdapter(final PeopleAppealActivity activity, final List list) {
        this.activity = activity;
        // The unchecked cast assumes every element is an AppealRecord. Because the items are
        // copied, later changes to the caller's list are not seen.
        for (final AppealRecord item : (List<AppealRecord>) list) {
            this.items.add(item);
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(final AppealRecord item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so the id of a record changes after clearItems.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppealViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(activity.context, R.layout.item_people_appeal, null);
            viewHolder = new AppealViewHolder(activity, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AppealViewHolder) view.getTag();
        }

        final AppealRecord item = items.get(i);
        viewHolder.nameView.setText(item.getName());
        viewHolder.classesView.setText(item.getServiceName() + "  " +
                item.getIssueDate());
        viewHolder.serviceCountView.setText(item.getBmRs());
        // Only "1" and "0" set the label; any other status leaves whatever text a recycled row
        // already carried.
        if (item.getFwStatus().equals("1")) {
            viewHolder.serviceStatusView.setText("已报名");
        } else if (item.getFwStatus().equals("0")) {
            viewHolder.serviceStatusView.setText("未报名");
        }
        // A new listener is set on every bind, so a recycled row opens the record it shows now and
        // not the one it first held.
        view.setOnClickListener(new AppealItemClickListener(this, item));
        return view;
    }
}
