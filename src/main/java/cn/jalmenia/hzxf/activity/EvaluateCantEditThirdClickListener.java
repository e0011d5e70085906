/*
 * On click, passes the activity's picView5 to showPreview, sharing that method with the listeners
 * for picView3 and picView4.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCantEditThirdClickListener implements View.OnClickListener {
  final PartyEvaluateCantEditActivity activity;

  EvaluateCantEditThirdClickListener(PartyEvaluateCantEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.showPreview(activity.picView5);
  }
}
