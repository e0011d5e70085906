/*
 * Starts the statistics query only after both time texts have moved off their placeholder prompts.
 * Each missing time gets its own toast.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class ReadyToMainSubmitListener implements View.OnClickListener {
    final ReadyToMainActivity activity;

    ReadyToMainSubmitListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence btext = activity.startTimeText.getText();
        CharSequence etext = activity.endTimeText.getText();
        if (btext.equals("请选择起始时间")) {
            ToastUtils.show(activity, "请选择起始时间");
        } else if (etext.equals("请选择结束时间")) {
            ToastUtils.show(activity, "请选择结束时间");
        } else {
            // ReadyToMainListHandler dismisses this progressDialog in both its a and b overrides.
            activity.progressDialog.show();
            activity.query();
        }
    }

}
