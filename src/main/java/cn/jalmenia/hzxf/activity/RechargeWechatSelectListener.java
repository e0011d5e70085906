/*
 * Selects the online option. payType 2 sends RechargeSubmitListener down its non-cash branch, and
 * the icons swap so this option shows green and cash gray.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;

/**
 * 选择微信支付
 */
class RechargeWechatSelectListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeWechatSelectListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 2;
        activity.cashIcon.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
        activity.wxIcon.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
    }
}
