package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * Closes the detail screen and returns to the previous one.
 */
class BackClickListener2 implements View.OnClickListener {
  final AccecpEvaluateDetailActivity activity;

  BackClickListener2(AccecpEvaluateDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
