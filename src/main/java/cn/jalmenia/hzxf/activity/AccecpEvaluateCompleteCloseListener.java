/*
 * Closes the completion screen: a click ends the held AccecpEvaluateCompleteActivity by calling
 * finish and changes no other state.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateCompleteCloseListener implements View.OnClickListener {
  final AccecpEvaluateCompleteActivity activity;

  AccecpEvaluateCompleteCloseListener(AccecpEvaluateCompleteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.finish();
  }
}
