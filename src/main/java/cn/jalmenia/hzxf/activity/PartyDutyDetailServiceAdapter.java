/*
 * Adapter for participant rows in PartyDutyDetailActivity. Rows are recycled through a
 * PartyDutyDetailServiceHolder kept in each view's tag. Each row shows a single line combining
 * name, sex, place and phone.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.PartyJoinInfo;

import java.util.List;

/**
 * 参与服务党员信息的适配器
 */
class PartyDutyDetailServiceAdapter extends BaseAdapter {

    private List<PartyJoinInfo> items;
    final PartyDutyDetailActivity activity;

    public PartyDutyDetailServiceAdapter(PartyDutyDetailActivity activity, List list) {
        this.activity = activity;
        // The caller's list is stored by reference, so addItem adds to that same list and
        // refreshes the view.
        items = list;
    }

    public void addItem(PartyJoinInfo item) {
        items.add(item);
        this.notifyDataSetChanged();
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
        PartyDutyDetailServiceHolder holder;
        if (convertView == null) {
            v = View.inflate(activity.context, R.layout.item_party_duty_detail_service, null);
            holder = new PartyDutyDetailServiceHolder(this, v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (PartyDutyDetailServiceHolder) v.getTag();
        }

        PartyJoinInfo item = items.get(position);
        // All four values go into nameView alone, with two spaces after the name and one space
        // between the rest. For example, values A, B, C and D become "A  B C D".
        holder.nameView.setText(item.getName() + "  " + item.getSex() + " " + item.getPlace() + " "
                + item.getPhone());

        return v;
    }
}
