package cn.jalmenia.hzxf.activity;

import android.widget.CompoundButton;

import cn.jalmenia.hzxf.config.AppState;

/**
 * The select-all box: every row follows AppState.allChecked, and the chosen ids are all the loaded
 * rows (selectedMap, row index to operId) or none.
 */
class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CheckRechargeActivity activity;

    SelectAllCheckListener(CheckRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppState.allChecked = isChecked;
        AppState.checkedOperIds.clear();
        if (isChecked) {
            AppState.checkedOperIds.putAll(activity.selectedMap);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
