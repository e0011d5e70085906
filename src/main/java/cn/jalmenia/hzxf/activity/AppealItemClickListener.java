/*
 * Opens PeopleAppealCompleteActivity for one list row and passes it the row's name, its uuid and a
 * join flag taken from its status.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.AppealRecord;

/**
 * 百姓报名列表项点击事件监听
 */

class AppealItemClickListener implements View.OnClickListener {
    final PeopleAppealAdapter adapter;
    final AppealRecord record;

    AppealItemClickListener(final PeopleAppealAdapter adapter, final AppealRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("name", record.getName());
        bundle.putString("uuid", record.getUuid());
        // The ternary binds looser than ||, so isJoin is true for "1", false for "0" and true for
        // any other status; for example, "2" gives true.
        bundle.putBoolean("isJoin", record.getFwStatus().equals("1") ? true : false ||
                (record.getFwStatus().equals("0") ? false : true));
        adapter.activity.openActivity(PeopleAppealCompleteActivity.class, bundle);
    }
}
