/*
 * Holds the four child views of one evaluation row. They are found by id once, when the row is
 * inflated, so AppealEvaluateAdapter.getView can rebind a recycled row without searching its view
 * tree again.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class AppealEvaluateViewHolder {

    final AppealEvaluateAdapter adapter;

    TextView dateView;
    TextView nameView;
    TextView ratingView;
    Button evaluateButton;

    public AppealEvaluateViewHolder(AppealEvaluateAdapter adapter, View convertView) {
        this.adapter = adapter;

        dateView = (TextView) convertView.findViewById(R.id.tv_date);
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        ratingView = (TextView) convertView.findViewById(R.id.tv_rating);
        evaluateButton = (Button) convertView.findViewById(R.id.btn_evaluate);
    }

}
