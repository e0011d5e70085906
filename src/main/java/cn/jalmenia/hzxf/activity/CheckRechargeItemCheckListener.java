package cn.jalmenia.hzxf.activity;

import android.widget.CheckBox;

import cn.jalmenia.hzxf.callback.CheckBoxCallback;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.model.CheckRechargeInfo;

/**
 * Keeps AppState.checkedOperIds in step with the checkboxes. Each entry is keyed by the row index as
 * a string, for example "3".
 */
class CheckRechargeItemCheckListener implements CheckBoxCallback<CheckRechargeInfo> {
    final CheckRechargeActivity activity;

    CheckRechargeItemCheckListener(CheckRechargeActivity checkRechargeActivity) {
        this.activity = checkRechargeActivity;
    }

    @Override
    public void onItemCheckChanged(int i, CheckBox checkBox, CheckRechargeInfo checkRechargeInfo) {
        if (checkBox.isChecked()) {
            // Checking the same row again overwrites its entry, so a row never appears twice.
            AppState.checkedOperIds.put("" + i, checkRechargeInfo.getOperId());
        } else {
            AppState.checkedOperIds.remove("" + i);
        }
    }
}
