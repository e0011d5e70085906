/*
 * Click handler that TitleBar's title-only constructor sets on the back area; any click finishes
 * the activity it was given.
 */
package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final TitleBar titleBar;
    final Activity activity;

    BackClickListener(TitleBar titleBar, Activity activity) {
        this.titleBar = titleBar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
