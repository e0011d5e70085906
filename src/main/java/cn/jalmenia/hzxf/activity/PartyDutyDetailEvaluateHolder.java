/*
 * Caches the date, name, rating and evaluate-button views of one evaluation row. They are looked
 * up by id once, when the row is inflated, so getView can refill them without searching the layout
 * again.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 评价列表的填充
 */
class PartyDutyDetailEvaluateHolder {

    /**
     * 控件 时间控件
     */
    TextView dateView;

    /**
     * 评价人名称
     */
    TextView nameView;

    /**
     * 评分
     */
    TextView ratingView;

    /**
     * 评价按钮
     */
    Button evaluateButton;
    final PartyDutyDetailEvaluateAdapter adapter;
    public PartyDutyDetailEvaluateHolder(PartyDutyDetailEvaluateAdapter adapter, View view) {
        this.adapter = adapter;
        dateView = (TextView) view.findViewById(R.id.tv_date);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        ratingView = (TextView) view.findViewById(R.id.tv_rating);
        evaluateButton = (Button) view.findViewById(R.id.btn_evaluate);
    }
}
