/*
 * Records slot 2 in the activity's picIndex, then shows the image-source dialog, so the next
 * picked image belongs to that slot.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选中第2张图片位置并弹出图片选择框
 */

class ScoreTwoClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    ScoreTwoClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 2;
        activity.showPickerDialog();
    }
}
