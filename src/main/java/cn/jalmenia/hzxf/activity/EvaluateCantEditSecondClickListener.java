/*
 * On click, passes the activity's picView4 to showPreview, sharing that method with the listeners
 * for picView3 and picView5.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCantEditSecondClickListener implements View.OnClickListener {
  final PartyEvaluateCantEditActivity activity;

  EvaluateCantEditSecondClickListener(PartyEvaluateCantEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.showPreview(activity.picView4);
  }
}
