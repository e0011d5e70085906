/*
 * Caches one grid cell's icon and title views, stored as the view tag by
 * StatisticsGridAdapter.getView.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.ImageView;
import android.widget.TextView;

class StatisticsViewHolder {

    final StatisticsGridAdapter adapter;

    ImageView icon;
    TextView title;

    StatisticsViewHolder(StatisticsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
