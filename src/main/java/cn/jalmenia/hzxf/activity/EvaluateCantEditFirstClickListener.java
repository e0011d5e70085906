/*
 * On click, passes the activity's picView3 to showPreview; the two sibling listeners do the same
 * for picView4 and picView5.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCantEditFirstClickListener implements View.OnClickListener {
  final PartyEvaluateCantEditActivity activity;

  EvaluateCantEditFirstClickListener(PartyEvaluateCantEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.showPreview(activity.picView3);
  }
}
