/*
 * Holds the four child views of one item_party_duty_detail_evaluate row, so EvaluateAdapter can
 * refill a recycled row without looking them up again.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class EvaluateViewHolder {
    final EvaluateAdapter adapter;
    TextView dateText;
    Button evaluateButton;
    TextView nameText;
    TextView ratingText;

    /**
     * These lookups run once, when EvaluateAdapter first inflates the row.
     */
    public EvaluateViewHolder(EvaluateAdapter this0, View parent) {
        this.adapter = this0;
        this.dateText = (TextView) parent.findViewById(R.id.tv_date);
        this.nameText = (TextView) parent.findViewById(R.id.tv_name);
        this.ratingText = (TextView) parent.findViewById(R.id.tv_rating);
        this.evaluateButton = (Button) parent.findViewById(R.id.btn_evaluate);
    }
}
