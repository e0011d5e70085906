/*
 * Selects cash payment. payType 1 makes RechargeSubmitListener take the cash-confirmation path,
 * and the icons swap so cash shows green and the other option gray.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;

/**
 * 选择线下缴纳
 */
class RechargeCashSelectListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeCashSelectListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 1;
        activity.cashIcon.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
        activity.wxIcon.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
    }

}
