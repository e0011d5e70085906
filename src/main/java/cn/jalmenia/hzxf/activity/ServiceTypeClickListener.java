/*
 * Opens the service-type dialog built by UserInfoCallback, or toasts that no service category data
 * was obtained while areaPicker is still null.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceTypeClickListener implements View.OnClickListener {
    final ISendAndNeedActivity activity;

    ServiceTypeClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.areaPicker != null) {
            // A new dismiss listener is attached on every click, before the dialog is shown.
            activity.areaPicker.setOnDismissListener(new ServiceTypeDismissListener(this));
            activity.areaPicker.show();
        } else {
            ToastUtils.show2(activity.context, "未获取到服务类别信息");
        }

    }
}
