/*
 * Finishes the evaluation detail activity passed in at construction whenever the view this
 * listener is attached to is clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateDetailBackListener implements View.OnClickListener {
  final AccecpEvaluateDetailActivity activity;

  AccecpEvaluateDetailBackListener(AccecpEvaluateDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
