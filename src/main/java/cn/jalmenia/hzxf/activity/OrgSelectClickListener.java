/*
 * Opens the organisation chooser unless the saved org type is "1", in which case it only shows a
 * toast that there is no lower-level party organisation.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 组织关系
 */
class OrgSelectClickListener implements View.OnClickListener {

    final GrowCountChildActivity activity;

    OrgSelectClickListener(GrowCountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PrefsUtil.getString(activity, PrefKeys.prefFileName, PrefKeys.keyOrgType).equals("1")) {
            ToastUtils.show(activity, "无下级党组织");
        } else {
            // The shared selection is cleared first, so no code or name from an earlier pick
            // remains in AppState when ChooseOrgActivity opens.
            AppState.selectedOrgCode = "";
            AppState.selectedOrgName = "";
            activity.openActivity(ChooseOrgActivity.class);
        }
    }
}
