/*
 * Lists EvaluateInfo rows for MyAppealDetailActivity over the list passed in; addItem appends to
 * that list and then asks the list view to redraw. getView reuses a row view through the
 * EvaluateViewHolder kept in its tag, fills in name, date and rating, and attaches an
 * EvaluateItemClickListener for that row's item.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EvaluateInfo;

import java.util.List;

class EvaluateAdapter extends BaseAdapter {
    final MyAppealDetailActivity activity;
    private List<EvaluateInfo> items;

    /**
     * The list is kept as given, so later changes to it by the caller show up here too.
     */
    public EvaluateAdapter(MyAppealDetailActivity this0, List items) {
        this.activity = this0;
        this.items = items;
    }

    public void addItem(EvaluateInfo info) {
        this.items.add(info);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(this.activity.context, R.layout.item_party_duty_detail_evaluate, null);
            vh = new EvaluateViewHolder(this, convertView);
            convertView.setTag(vh);
        } else {
            vh = (EvaluateViewHolder) convertView.getTag();
        }
        EvaluateInfo info = (EvaluateInfo) this.items.get(position);
        vh.nameText.setText(info.getName());
        vh.dateText.setText(info.getDate());
        // A rating that parses as an integer shows as that number followed by 星, with the evaluate
        // button visible. Anything else, including null or "4.5", shows 无星级 and hides the button.
        // Both branches set visibility, so a recycled row never keeps the previous row's button
        // state.
        try {
            vh.ratingText.setText(Integer.parseInt(info.getRating()) + "星");
            vh.evaluateButton.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            vh.ratingText.setText("无星级");
            vh.evaluateButton.setVisibility(View.GONE);
        }
        vh.evaluateButton.setOnClickListener(new EvaluateItemClickListener(this, info));
        return convertView;
    }
}
