/*
 * Click handler for the fifth picture slot: it sets the activity's picIndex to 4, then opens the
 * picture-choice dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 弹出选择图片的按钮
 */
class AccecpEvaluatePicFiveClickListener implements View.OnClickListener {
    final AccecpEvaluateCompleteActivity activity;
    AccecpEvaluatePicFiveClickListener(AccecpEvaluateCompleteActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.picIndex = 4;
        activity.showPickDialog();
    }
}
