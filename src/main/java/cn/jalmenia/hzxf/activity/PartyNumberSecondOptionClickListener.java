/*
 * On each click, opens the activity's time dialog with selector 2; showTimeDialog decides what
 * that number picks.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PartyNumberSecondOptionClickListener implements View.OnClickListener {
  final PartyNumberActivity activity;

  PartyNumberSecondOptionClickListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.showTimeDialog(2);
  }
}
