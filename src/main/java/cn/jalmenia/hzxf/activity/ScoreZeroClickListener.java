/*
 * Sets picIndex to 0, the first of the five image slots, and then opens the picker dialog for
 * choosing camera or gallery.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选中第0张图片位置并弹出图片选择框
 */

class ScoreZeroClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    ScoreZeroClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 0;
        activity.showPickerDialog();
    }
}
