/*
 * Opens the service fill-in screen for a record when its operation view is tapped, passing the
 * record's id under "id". The intent is built and started from the context that
 * ServiceRecordHolder kept in createView.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.ServiceFillInformationActivity;
import cn.jalmenia.hzxf.model.QuestionnaireItem;

/**
 * 跳转至服务填写页面
 */

class ServiceRecordClickListener implements View.OnClickListener {
    private final ServiceRecordHolder holder;
    private final QuestionnaireItem item;

    public ServiceRecordClickListener(ServiceRecordHolder holder, QuestionnaireItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(holder.context, ServiceFillInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id",item.getId());
        it.putExtras(bundle);
        holder.context.startActivity(it);
    }
}
