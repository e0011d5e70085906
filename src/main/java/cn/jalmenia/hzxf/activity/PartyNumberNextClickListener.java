/*
 * Guards the move to org selection. A click reads the stored org type from preferences. A value of
 * "1" only shows a toast; any other value resets the shared selection and opens ChooseOrgActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyNumberNextClickListener implements View.OnClickListener {
  final PartyNumberActivity activity;

  PartyNumberNextClickListener(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    String s = PrefsUtil.getString(activity, PrefKeys.prefFileName,
        PrefKeys.keyOrgType);
    if (s.equals("1")) {
      ToastUtils.show2(activity, "无下级党组织");
    } else {
      // Both AppState fields are emptied first, so the chooser starts with no earlier selection.
      AppState.selectedOrgCode = "";
      AppState.selectedOrgName = "";
      activity.openActivity(ChooseOrgActivity.class);
    }
  }
}
