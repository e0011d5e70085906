/*
 * Handles the submit click on the accept-evaluation screen: once validateInput passes, it submits
 * straight away when picUrls is empty, and otherwise calls uploadPicture first.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AcceptEvaluateSubmitListener implements View.OnClickListener {
    final AccecpEvaluateCompleteActivity activity ;

    AcceptEvaluateSubmitListener(AccecpEvaluateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            if (activity.picUrls.size() == 0) {
                activity.submitEvaluate();
            } else {
                activity.uploadPicture();
            }

        }
    }
}
