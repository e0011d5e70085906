/*
 * Opens PartyEvaluateCantEditActivity for the evaluation behind a tapped button. It passes the
 * evaluation's picture, description and time as the "pic", "detail" and "date" strings of a
 * Bundle; the name and point are not passed.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.EvaluateInfo;

/**
 * 点击评价的按钮 查看评价的回调
 * 回调的时候携带数据，到查看界面中
 */
class PartyEvaluateClickListener implements View.OnClickListener {

    final EvaluateInfo evaluation;
    final PartyDutyDetailEvaluateAdapter adapter;

    PartyEvaluateClickListener(PartyDutyDetailEvaluateAdapter adapter, EvaluateInfo item) {
        this.adapter = adapter;
        evaluation = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("pic", evaluation.getPic());
        bundle.putString("detail", evaluation.getDescription());
        bundle.putString("date", evaluation.getTime());
        adapter.activity.openActivity(PartyEvaluateCantEditActivity.class, bundle);
    }
}
