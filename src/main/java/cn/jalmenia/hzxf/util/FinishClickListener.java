/*
 * Click handler that TitleBar's constructor with a right-hand label sets on the back area; any
 * click finishes the activity.
 */
package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TitleBar titleBar;
    final Activity activity;

    FinishClickListener(TitleBar titleBar, Activity activity) {
        this.titleBar = titleBar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
