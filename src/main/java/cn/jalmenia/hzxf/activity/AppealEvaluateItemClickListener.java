/*
 * Opens PartyEvaluateCantEditActivity for one evaluation record. It passes the record's picture,
 * detail and date as strings in a Bundle under the keys pic, detail and date. It reaches the host
 * activity through the adapter's detailActivity field.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.EvaluateInfo;

class AppealEvaluateItemClickListener implements View.OnClickListener {

    final AppealEvaluateAdapter adapter;

    final EvaluateInfo item;

    AppealEvaluateItemClickListener(AppealEvaluateAdapter adapter, EvaluateInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("pic", item.getPic());
        bundle.putString("detail", item.getDetail());
        bundle.putString("date", item.getDate());

        adapter.detailActivity.openActivityWithBundle(PartyEvaluateCantEditActivity.class, bundle);
    }
}
