/*
 * Keeps the main and auxiliary TextViews of one font size row so FontSizeAdapter can reuse them.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.TextView;

/**
 * view holder of FontSizeAdapter
 */
class FontSizeViewHolder {

    TextView mainText;

    TextView auxText;

    final FontSizeAdapter adapter;

    FontSizeViewHolder(FontSizeAdapter adapter) {
        this.adapter = adapter;
    }
}
