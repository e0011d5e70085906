/*
 * Routes the pay button. A zero amount is refused, payType 1 asks for cash confirmation, and any
 * other type runs two checks on wxApi before calling submitRecharge.
 */
package cn.jalmenia.hzxf.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 缴费提交
 */
class RechargeSubmitListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeSubmitListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String money = activity.realMoneyEdit.getText().toString().trim();
        // The test is on the exact text, so it matches the "0.0" that RechargeInfoHandler writes
        // for a zero or unparsable amount.
        if (money.equals("0.0")){//不用交
            ToastUtils.show(activity.context,"不用缴纳党费");
        }else {
            if (activity.payType == 1) {//线下缴纳
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity.context);
                dialog.setTitle("注意");
                dialog.setMessage("确定使用现金支付吗?");
                // The confirm listener sits on the negative button labelled 确定 and the cancel
                // listener on the positive one labelled 取消, so it is the labels, not the button
                // roles, that match the actions.
                dialog.setNegativeButton("确定", new RechargeCashConfirmListener(this));
                dialog.setPositiveButton("取消", new RechargeCashCancelListener(this));
                dialog.show();
            } else {//微信支付
                // Both checks on wxApi must pass to reach submitRecharge, and each failing check
                // shows its own toast.
                boolean isPaySupported = activity.wxApi.b();
                if (isPaySupported) {
                    // whether WeChat is installed
                    if (activity.wxApi.a()) {
                        activity.submitRecharge();
                    } else {
                        ToastUtils.show(activity, "没有安装微信");
                    }
                } else {
                    ToastUtils.show(activity, "当前版本不支持支付功能");
                }
            }
        }

    }
}
