/*
 * Adapter for the temporary-task list in PartyDutyProvideActivity. It keeps its own ArrayList,
 * supports clear and addItem with a refresh after each, and binds rows through a
 * PartyDutyProvideHolder kept in the view tag. Each row shows the name, service name with issue
 * date, count, contact name and a status label. Tapping a row opens the task's detail.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.ProvideItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时任务
 * 列表展示信息的适配器
 */
class PartyDutyProvideAdapter extends BaseAdapter {

    private List<ProvideItem> items = new ArrayList<ProvideItem>();
    final PartyDutyProvideActivity activity;

    public PartyDutyProvideAdapter(PartyDutyProvideActivity activity, List list) {
        this.activity = activity;
        // Elements are copied into a private list, so later changes to the caller's list do not
        // reach the adapter. Any element that is not a ProvideItem throws ClassCastException here.
        for (Object obj : list) {
            items.add((ProvideItem) obj);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(ProvideItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        PartyDutyProvideHolder holder;
        if (convertView == null) {
            v = View.inflate(activity.context, R.layout.item_party_provide, null);
            // The holder is built with the activity, not with this adapter.
            holder = new PartyDutyProvideHolder(activity, v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (PartyDutyProvideHolder) v.getTag();
        }

        ProvideItem item = items.get(position);
        holder.nameView.setText(item.getName());
        // Two spaces separate the service name from the issue date.
        holder.serviceNameView.setText(item.getServiceName() + "  " + item.getIssueDate());
        holder.serviceCountView.setText(item.getCount());
        holder.sendNameView.setText(item.getContactsName());

        // Status "1" shows 服务中 and "0" shows 未报名. Any other value clears the text, so a recycled
        // row does not keep the previous item's status.
        if (item.getStatus().equals("1")) {
            holder.statusView.setText("服务中");
        } else if (item.getStatus().equals("0")) {
            holder.statusView.setText("未报名");
        } else {
            holder.statusView.setText("");
        }

        // A new listener is attached per bind, so a reused row view opens the item now at this
        // position.
        v.setOnClickListener(new PartyDutyProvideItemClickListener(this, item));
        return v;
    }
}
