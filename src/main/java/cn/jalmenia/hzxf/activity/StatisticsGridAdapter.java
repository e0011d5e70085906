/*
 * Grid adapter for StatisticsNewActivity that reads the activity's dataList directly, so count and
 * items follow that list without a copy. Each cell shows an item's title and an icon chosen by its
 * type code, and gets a StatisticsItemClickListener bound to its position. Recycled cells reuse a
 * StatisticsViewHolder kept in the view tag, which avoids repeated findViewById calls.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class StatisticsGridAdapter extends BaseAdapter {

    final StatisticsNewActivity activity;

    StatisticsGridAdapter(StatisticsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever dataList changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatisticsViewHolder holder;
        // A null convertView means a fresh cell, so it is inflated and its two views are cached in
        // a new holder; otherwise the holder comes from the tag.
        if (convertView == null) {
            holder = new StatisticsViewHolder(this);
            convertView = View.inflate(activity, R.layout.item_statistics, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_statstics);
            holder.title = (TextView) convertView.findViewById(R.id.tv_statistics);
            convertView.setTag(holder);
        } else {
            holder = (StatisticsViewHolder) convertView.getTag();
        }
        holder.title.setText(activity.dataList.get(position).getTitle());
        // Codes "1" to "9" each pick one icon; any other code leaves the background as it was, so
        // a recycled cell keeps the icon of the row it showed before.
        if (activity.dataList.get(position).getType().equals("1")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_pay);
        } else if (activity.dataList.get(position).getType().equals("2")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_party_information);
        } else if (activity.dataList.get(position).getType().equals("3")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_training_object);
        } else if (activity.dataList.get(position).getType().equals("4")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_inflow);
        } else if (activity.dataList.get(position).getType().equals("5")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_development);
        } else if (activity.dataList.get(position).getType().equals("6")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_development_party);
        } else if (activity.dataList.get(position).getType().equals("7")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_prepare_positive);
        } else if (activity.dataList.get(position).getType().equals("8")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_statistical_analysis_change);
        } else if (activity.dataList.get(position).getType().equals("9")) {
            holder.icon.setBackgroundResource(R.mipmap.icon_organization);
        }
        // A new listener is made on every bind to capture the current position, replacing the one
        // from the cell's previous row.
        convertView.setOnClickListener(new StatisticsItemClickListener(this, position));
        return convertView;
    }
}
