/*
 * Passes the chosen people to the evaluation screen. A click with no people, or with nothing
 * selected, only shows a toast. Otherwise the activity's uuid and type and the adapter's selected
 * ids and names go into a Bundle for PartyEvaluateActivity. The master box and checkAll are then
 * reset.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import cn.jalmenia.hzxf.util.ToastUtils;

class PartyPeopleListSubmitClickListener implements View.OnClickListener {
  final PartyPeopleListActivity activity;

  PartyPeopleListSubmitClickListener(PartyPeopleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    if (activity.people.size() == 0) {
      ToastUtils.show2(activity.context, "无可操作人员!");
    } else {
      if (activity.adapter.getSelectedIds() == null ||
          activity.adapter.getSelectedIds().size() == 0) {
        ToastUtils.show2(activity.context, "未选择人员!");
      } else {
        for (int i = 0; i < activity.adapter.getSelectedIds().size(); i++) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("uuid", activity.uuid);
        bundle.putString("type", activity.type);
        // These casts hold because the adapter creates both lists as ArrayList.
        bundle.putStringArrayList("ids",
            (ArrayList<String>) activity.adapter.getSelectedIds());
        bundle.putStringArrayList("names",
            (ArrayList<String>) activity.adapter.getSelectedNames());
        activity.openActivity(PartyEvaluateActivity.class, bundle);
        activity.cbPartyPeople.setChecked(false);
        activity.adapter.setCheckAll(false);
      }
    }
  }
}
