/*
 * Handles the next button of ChooseOrgActivity. Until a row has been selected (isLoaded) it only
 * shows a toast. After that it opens a new ChooseOrgActivity on top.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class ChooseOrgConfirmListener implements View.OnClickListener {
    final ChooseOrgActivity activity;

    ChooseOrgConfirmListener(ChooseOrgActivity chooseOrgActivity) {
        this.activity = chooseOrgActivity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.isLoaded) {
            ToastUtils.show2(this.activity, "\u8bf7\u9009\u62e9\u7ec4\u7ec7!");
        } else {
            this.activity.openActivity(ChooseOrgActivity.class);
        }
    }
}
