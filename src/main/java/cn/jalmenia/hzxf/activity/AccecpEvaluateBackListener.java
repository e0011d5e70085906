package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateBackListener implements View.OnClickListener {

    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateBackListener(AccecpEvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows picImage3 in the image dialog; the clicked view is not used.
        activity.showImageDialog(activity.picImage3);
    }
}
