/*
 * Handles the finish button of ChooseOrgActivity. After a selection it finishes every activity
 * held in AppState.activityStack and resets the stored selection index and parent flag.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.util.ToastUtils;

class ChooseOrgFinishListener implements View.OnClickListener {
    final ChooseOrgActivity activity;

    ChooseOrgFinishListener(ChooseOrgActivity chooseOrgActivity) {
        this.activity = chooseOrgActivity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.isLoaded) {
            ToastUtils.show2(this.activity, "\u8bf7\u9009\u62e9\u7ec4\u7ec7!");
            return;
        }
        for (int i = 0; i < AppState.activityStack.size(); i++) {
            AppState.activityStack.get(i).finish();
        }
        // selectedOrgName and selectedOrgCode keep the values set by ChooseOrgSelectListener. Only
        // the index and isParent are reset.
        AppState.selectedIndex = -1;
        AppState.selectedOrgIsParent = "";
    }
}
