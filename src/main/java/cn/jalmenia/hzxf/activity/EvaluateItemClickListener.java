/*
 * Opens AccecpEvaluateDetailActivity for one evaluation row, passing the row's rating and picture
 * URL together with the activity's evaluationDetail and evaluationStatus in a Bundle.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.EvaluateInfo;

class EvaluateItemClickListener implements View.OnClickListener {
    final EvaluateAdapter adapter;
    final EvaluateInfo evaluation;

    EvaluateItemClickListener(EvaluateAdapter this0, EvaluateInfo evaluateInfo) {
        this.adapter = this0;
        this.evaluation = evaluateInfo;
    }

    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("rating", this.evaluation.getRating());
        // content and status are read from the activity when the click happens, not from the row,
        // so every row passes the same two values.
        bundle.putString("content", this.adapter.activity.evaluationDetail);
        bundle.putString("status", this.adapter.activity.evaluationStatus);
        bundle.putString("pic", this.evaluation.getPicUrl());
        this.adapter.activity.openActivity(AccecpEvaluateDetailActivity.class, bundle);
    }
}
