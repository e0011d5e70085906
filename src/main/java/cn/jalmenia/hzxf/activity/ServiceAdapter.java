/*
 * Turns a list of PartyJoinInfo records into rows of one layout for MyAppealDetailActivity. It
 * reuses recycled views through the ServiceViewHolder kept in each view's tag. Each row's text
 * goes into the name view. addItem appends to the list held by reference and triggers a redraw.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.PartyJoinInfo;

import java.util.List;

class ServiceAdapter extends BaseAdapter {

    final MyAppealDetailActivity detailActivity;

    private List<PartyJoinInfo> items;

    public ServiceAdapter(MyAppealDetailActivity detailActivity, List items) {
        this.detailActivity = detailActivity;
        this.items = items;
    }

    public void addItem(PartyJoinInfo item) {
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
        ServiceViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(detailActivity.context, R.layout.item_party_duty_detail_service, null);

            holder = new ServiceViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ServiceViewHolder) convertView.getTag();
        }

        PartyJoinInfo item = items.get(position);
        // Two spaces follow the name and single spaces separate the rest. For example, name N, sex
        // M, place P and phone 1 read "N  M P 1".
        holder.nameView.setText(item.getName() + "  " + item.getSex() + " " + item.getPlace() + " " + item.getPhone());

        return convertView;
    }
}
