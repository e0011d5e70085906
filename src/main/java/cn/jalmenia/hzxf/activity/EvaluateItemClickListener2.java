package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.EvaluateInfo;

class EvaluateItemClickListener2 implements View.OnClickListener {

    final AppealEvaluateAdapter adapter;

    final EvaluateInfo item;

    EvaluateItemClickListener2(AppealEvaluateAdapter adapter, EvaluateInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only pic, detail and date of the clicked row are passed on; name and rating are not.
        Bundle bundle = new Bundle();
        bundle.putString("pic", item.getPic());
        bundle.putString("detail", item.getDetail());
        bundle.putString("date", item.getDate());

        adapter.detailActivity.openActivityWithBundle(PartyEvaluateCantEditActivity.class, bundle);
    }
}
