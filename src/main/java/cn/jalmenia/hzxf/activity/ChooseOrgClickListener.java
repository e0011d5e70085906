/*
 * Opens the organisation picker unless the stored org type is "1"; in that case it only shows that
 * there is no lower-level organisation.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

// 基层组织数量统计-选择组织
class ChooseOrgClickListener implements View.OnClickListener {
    final BottomCountActivity activity;

    ChooseOrgClickListener(BottomCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(PrefsUtil.getString(activity, PrefKeys.prefFileName, PrefKeys.keyOrgType).equals("1")) {
            ToastUtils.show2(activity, "无下级党组织");
        } else {
            // The shared selection is cleared first, so the picker starts with no earlier choice
            // carried over.
            AppState.selectedOrgCode = "";
            AppState.selectedOrgName = "";
            activity.openActivity(ChooseOrgActivity.class);
        }
    }
}
