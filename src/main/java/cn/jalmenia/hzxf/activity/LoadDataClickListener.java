/*
 * On click, shows the activity's progress dialog and then calls loadCount; GrowCountChildCallback
 * dismisses that dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 加载数据
 */
class LoadDataClickListener implements View.OnClickListener {

    final GrowCountChildActivity activity;

    LoadDataClickListener(GrowCountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        activity.loadCount();
    }
}
