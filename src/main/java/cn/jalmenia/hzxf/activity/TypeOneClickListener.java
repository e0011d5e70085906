/*
 * On click, asks the activity to show its time picker of type 1 through showTimePicker.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 显示第一种时间选择框
 */
class TypeOneClickListener implements View.OnClickListener {

    final ISendAndNeedActivity activity;

    TypeOneClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showTimePicker(1);
    }
}
