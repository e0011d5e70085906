/*
 * List adapter for evaluation rows in PartyDutyDetailActivity. It appends items with addItem and
 * refreshes the list after each one. getView reuses each row's PartyDutyDetailEvaluateHolder from
 * its tag, fills in name, time and score, and wires the button to a PartyEvaluateClickListener for
 * that row's item.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EvaluateInfo;

import java.util.List;

/**
 * 评价信息的适配器
 */
class PartyDutyDetailEvaluateAdapter extends BaseAdapter {

    private List<EvaluateInfo> items;
    final PartyDutyDetailActivity activity;

    public PartyDutyDetailEvaluateAdapter(PartyDutyDetailActivity activity, List list) {
        this.activity = activity;
        // The caller's list is stored by reference, so addItem grows that same list, and it must
        // accept add.
        items = list;
    }

    public void addItem(EvaluateInfo item) {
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
        PartyDutyDetailEvaluateHolder holder;
        // A null convertView means a new row: it is inflated and its holder is stored in the tag.
        // A recycled row gets its holder back from the tag instead of looking up the views again.
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout
                    .item_party_duty_detail_evaluate, null);
            holder = new PartyDutyDetailEvaluateHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PartyDutyDetailEvaluateHolder) convertView.getTag();
        }

        EvaluateInfo item = items.get(position);

        if (item.getPoint() == null) {
        }

        // 如果分数为空，则不显示
        if (item.getPoint() != null && !item.getPoint().equals("")) {
            holder.ratingView.setVisibility(View.VISIBLE);
        } else {
            holder.ratingView.setVisibility(View.GONE);
        }

        holder.nameView.setText(item.getName());
        holder.dateView.setText(item.getTime());
        holder.ratingView.setText(item.getPoint() + "星");
        // A new listener is attached on every bind, so a recycled row's button opens the
        // evaluation now shown in it.
        holder.evaluateButton.setOnClickListener(new PartyEvaluateClickListener(this, item));
        return convertView;
    }


}
