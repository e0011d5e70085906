/*
 * Confirms a cash payment. With a non-empty amount it closes the dialog, shows loading and submits
 * the amount together with the session and order ids, handing the reply to RechargePayHandler.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.ToastUtils;

class RechargeCashConfirmListener implements DialogInterface.OnClickListener {
   final RechargeSubmitListener listener;

    RechargeCashConfirmListener(RechargeSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String money = listener.activity.realMoneyEdit.getText().toString().trim();
        if (money != null && money.length() > 0){
            dialog.dismiss();
            listener.activity.showLoading();
            ApiRequests.getInstance().submitCashPayment(listener.activity,listener.activity.sessionId,listener.activity.orderId,money,new RechargePayHandler(listener.activity));
        }else {
            ToastUtils.show(listener.activity.context,"不用缴纳党费");
            dialog.dismiss();
        }

    }
}
