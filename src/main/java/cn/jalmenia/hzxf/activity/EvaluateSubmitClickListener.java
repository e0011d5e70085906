/*
 * Submit click on the evaluation screen: once checkStartTime passes, it submits directly if
 * picFiles is empty, and otherwise calls uploadPic, whose callback calls submit after the last
 * upload.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateSubmitClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateSubmitClickListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkStartTime()) {
            if (activity.picFiles.size() == 0) {
                activity.submit();
            } else {
                activity.uploadPic();
            }
        }
    }

}
