/*
 * On click, asks the activity to show its time picker of type 2 through showTimePicker.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 显示第二种时间选择框
 */

class TypeTwoClickListener implements View.OnClickListener {

    final ISendAndNeedActivity activity;

    TypeTwoClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showTimePicker(2);
    }
}
