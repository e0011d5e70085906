/*
 * Opens the organization chooser unless the stored organization type is "1", in which case a toast
 * says there is no subordinate party organization.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class InflowPartyChooseOrgListener implements View.OnClickListener {
    final InflowPartyActivity activity;

    InflowPartyChooseOrgListener(InflowPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(PrefsUtil.getString(activity, PrefKeys.prefFileName, PrefKeys.keyOrgType).equals("1")) {
            ToastUtils.show2(activity, "无下级党组织");
        } else {
            // The shared selection is cleared first so the chooser does not start from an earlier
            // pick.
            AppState.selectedOrgCode = "";
            AppState.selectedOrgName = "";
            activity.openActivity(ChooseOrgActivity.class);
        }

    }
}
