/*
 * Handles a second submit button of CheckRechargeActivity. Its flow matches
 * CheckRechargeSubmitListener, except that getTypeDetail is called with "1" instead of "4", and
 * the shared CheckRechargeSubmitCallback handles the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.util.MapUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class CheckRechargeSubmitOneListener implements View.OnClickListener {
    final CheckRechargeActivity activity;

    CheckRechargeSubmitOneListener(CheckRechargeActivity checkRechargeActivity) {
        this.activity = checkRechargeActivity;
    }

    @Override
    public void onClick(View view) {
        String str;
        // An empty AppState.checkedOperIds stops here with a toast, so the request never carries
        // an empty id list.
        if (AppState.checkedOperIds.size() == 0) {
            ToastUtils.show2(this.activity, "\u8fd8\u672a\u9009\u62e9\u5f85\u5ba1\u6838\u4eba\u5458!");
            return;
        }
        if (AppState.checkedOperIds.size() == 1) {
            str = AppState.checkedOperIds.get(MapUtil.keyList(AppState.checkedOperIds).get(0));
        } else {
            // joins the selected values with commas
            str = "";
            // Builds the id list from the map's values in keyList order. For example, two ticked
            // rows with operIds 7 and 9 give "7,9", and a single row needs no comma.
            for (int i = 0; i < MapUtil.keyList(AppState.checkedOperIds).size(); i++) {
                str = i != MapUtil.keyList(AppState.checkedOperIds).size() - 1 ? str + AppState.checkedOperIds.get(MapUtil.keyList(AppState.checkedOperIds).get(i)) + "," : str + AppState.checkedOperIds.get(MapUtil.keyList(AppState.checkedOperIds).get(i));
            }
        }
        ApiRequests.getInstance().getTypeDetail(this.activity, this.activity.sessionId, str, "1", new CheckRechargeSubmitCallback(this.activity));
    }
}
