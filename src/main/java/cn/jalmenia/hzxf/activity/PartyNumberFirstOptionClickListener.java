/*
 * On each click, opens the activity's time dialog with selector 1; showTimeDialog decides what
 * that number picks.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PartyNumberFirstOptionClickListener implements View.OnClickListener {
  final PartyNumberActivity activity;

  PartyNumberFirstOptionClickListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.showTimeDialog(1);
  }
}
