/*
 * Dismisses the owning activity's previewDialog on click; that field must already be set, since it
 * is used without a check.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCantEditDismissClickListener implements View.OnClickListener {
  final PartyEvaluateCantEditActivity activity;

  EvaluateCantEditDismissClickListener(PartyEvaluateCantEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    activity.previewDialog.dismiss();
  }
}
