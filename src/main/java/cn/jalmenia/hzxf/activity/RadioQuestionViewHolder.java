/*
 * Caches a single-choice row's title view and option grid so recycled rows skip repeated view
 * lookups.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.TextView;

import cn.jalmenia.hzxf.view.MyGridView;

class RadioQuestionViewHolder {
    MyGridView gridView;
    TextView titleView;
    final RadioQuestionAdapter adapter;

    RadioQuestionViewHolder(RadioQuestionAdapter radioquestionadapter) {
        this.adapter = radioquestionadapter;
    }
}
