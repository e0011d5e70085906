/*
 * Opens the service-type dialog, attaching a fresh ServiceCategoryDismissListener each time so the
 * choice is copied back when it closes. If no dialog has been built, a toast reports that category
 * data is missing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceCategoryClickListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    ServiceCategoryClickListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.tipDialog == null) {
            ToastUtils.show2(activity.context, "未获取到服务类别信息");
        } else {
            activity.tipDialog.setOnDismissListener(new ServiceCategoryDismissListener(this));

            activity.tipDialog.show();
        }
    }
}
