package cn.jalmenia.hzxf.activity;

import android.widget.TextView;

import cn.jalmenia.hzxf.view.MyCheckGridView;

/**
 * Caches a multiple-choice row's title view and option grid so recycled rows skip repeated view
 * lookups.
 */
class CheckboxQuestionViewHolder {
    MyCheckGridView gridView;
    TextView titleView;
    final CheckboxQuestionAdapter adapter;

    CheckboxQuestionViewHolder(CheckboxQuestionAdapter adapter) {
        this.adapter = adapter;
    }

}
