/*
 * Caches the title text and arrow image of one WorkMessageDetailAdapter group row, kept as the row
 * view's tag.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
    final WorkMessageDetailAdapter adapter;
    TextView titleView;
    ImageView arrowView;

    GroupViewHolder(WorkMessageDetailAdapter argAdapter) {
        this.adapter = argAdapter;
    }
}
