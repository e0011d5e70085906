/*
 * Handles picking a party organization. Users whose stored org type is "1" get a toast saying
 * there is no lower-level organization; all others go to ChooseOrgActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 选择党组织
 */
class ReadyToMainOrgClickListener implements View.OnClickListener {
    final ReadyToMainActivity activity;

    ReadyToMainOrgClickListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String orgType = PrefsUtil.get(activity, PrefKeys.prefFileName, PrefKeys.keyOrgType);
        if (orgType.equals("1")) {
            ToastUtils.show(activity, "无下级党组织");
        } else {
            // The shared selection is reset to empty before the chooser opens, so no earlier pick
            // carries over.
            AppState.selectedOrgCode = "";
            AppState.selectedOrgName = "";
            activity.openActivity(ChooseOrgActivity.class);
        }

    }

}
