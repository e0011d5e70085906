/*
 * Opens the questionnaire details screen for a tapped questionnaire row, passing its id under the
 * key "id". The intent is built and started with the context that QuestionnaireHolder stored from
 * its inflater in createView.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.QuestionNaireDetailsActivity;
import cn.jalmenia.hzxf.model.QuestionnaireItem;

/**
 * 跳转至问卷详情
 */

class QuestionnaireClickListener implements View.OnClickListener {
    private final QuestionnaireHolder holder;

    private final QuestionnaireItem item;

    public QuestionnaireClickListener(QuestionnaireHolder holder, QuestionnaireItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        Intent it = new Intent(holder.context, QuestionNaireDetailsActivity.class);
        it.putExtras(bundle);
        holder.context.startActivity(it);
    }
}
