/*
 * Selects slot 3 by writing picIndex before the picker dialog opens; the camera and gallery paths
 * both see this value.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选中第3张图片位置并弹出图片选择框
 */

class ScoreThreeClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    ScoreThreeClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 3;
        activity.showPickerDialog();
    }
}
