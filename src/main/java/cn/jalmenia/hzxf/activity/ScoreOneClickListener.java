/*
 * Sets picIndex to 1 before showPickerDialog, so slot 1 is already chosen when the user picks
 * camera or gallery.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选中第1张图片位置并弹出图片选择框
 */

class ScoreOneClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    ScoreOneClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 1;
        activity.showPickerDialog();
    }
}
