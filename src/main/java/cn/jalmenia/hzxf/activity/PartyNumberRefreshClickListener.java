/*
 * On each click, reruns the activity's data query by calling queryData, with no checks first.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PartyNumberRefreshClickListener implements View.OnClickListener {
  final PartyNumberActivity activity;

  PartyNumberRefreshClickListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.queryData();
  }
}
