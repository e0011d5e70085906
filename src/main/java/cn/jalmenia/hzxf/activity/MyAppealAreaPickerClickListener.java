/*
 * Shows the activity's district picker, which LoadInfoCallback sets when organ data arrives. It
 * first attaches a new AreaPickCallback so the selection reaches the activity. Without a picker it
 * only shows a toast.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class MyAppealAreaPickerClickListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    MyAppealAreaPickerClickListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.pickerDialog != null) {
            activity.pickerDialog.setSelectListener(new AreaPickCallback(this));

            activity.pickerDialog.show();
        } else {
            ToastUtils.show2(activity.context, "未获取到区域信息");
        }
    }
}
