/*
 * Marks image slot 4 as the target by setting picIndex, then opens the image-source dialog; each
 * of slots 0 to 4 has its own listener.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选中第4张图片位置并弹出图片选择框
 */

class ScoreFourClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    ScoreFourClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 4;
        activity.showPickerDialog();
    }
}
