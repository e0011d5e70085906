/*
 * On click, shows the activity's area picker with a fresh AreaPickedCallback attached each time;
 * when the activity has no picker, it shows a toast that no area data was obtained instead.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 选择区域的监听器
 */
class AreaPickerClickListener implements View.OnClickListener {

    final ISendAndNeedActivity activity;

    AreaPickerClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.timePicker != null) {
            activity.timePicker.setSelectListener(new AreaPickedCallback(this));
            activity.timePicker.show();
        } else {
            ToastUtils.show(activity.context, "未获取到区域信息");
        }
    }
}
