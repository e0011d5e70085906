/*
 * Click handler that opens the evaluate-detail activity's image dialog for its picImage1 view,
 * whatever view was clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateSubmitListener implements View.OnClickListener {
    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateSubmitListener(AccecpEvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageDialog(activity.picImage1);
    }
}
