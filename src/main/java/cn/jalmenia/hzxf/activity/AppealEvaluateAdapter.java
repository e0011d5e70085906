/*
 * Turns a list of EvaluateInfo records into rows of one layout for MyAppealDetailActivity. getView
 * reuses a recycled row through the AppealEvaluateViewHolder kept in its tag, writes name, date
 * and rating, and gives the row's button an AppealEvaluateItemClickListener bound to that record.
 * addItem appends to the same list the adapter reads and then redraws the attached list view.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EvaluateInfo;

import java.util.List;

/**
 * 评价
 */
class AppealEvaluateAdapter extends BaseAdapter {

    final MyAppealDetailActivity detailActivity;

    private List<EvaluateInfo> items;

    public AppealEvaluateAdapter(MyAppealDetailActivity detailActivity, List items) {
        this.detailActivity = detailActivity;
        this.items = items;
    }

    public void addItem(EvaluateInfo item) {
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
        AppealEvaluateViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(detailActivity.context, R.layout.item_party_duty_detail_evaluate, null);

            holder = new AppealEvaluateViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AppealEvaluateViewHolder) convertView.getTag();
        }

        EvaluateInfo item = items.get(position);
        if (item.getRating() == null) {

        }
        // The rating view is shown only for a non-empty rating, for example "4", which displays as
        // "4星". Otherwise it is GONE and takes no space.
        if (item.getRating() != null && !item.getRating().equals("")) {
            holder.ratingView.setVisibility(View.VISIBLE);
        } else {
            holder.ratingView.setVisibility(View.GONE);
        }
        holder.nameView.setText(item.getName());
        holder.dateView.setText(item.getDate());
        holder.ratingView.setText(item.getRating() + "星");
        // A new listener on every bind keeps a recycled row from opening the record it showed
        // before.
        holder.evaluateButton.setOnClickListener(new AppealEvaluateItemClickListener(this, item));

        return convertView;
    }
}
