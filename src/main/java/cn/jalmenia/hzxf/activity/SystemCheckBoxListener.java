/*
 * Select-all checkbox listener for the system notice screen that works on two static fields of
 * NoticeSecondSystemActivity, selectedItems and isRunning, shared by every instance of that
 * activity.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.util.MapUtil;
import cn.jalmenia.hzxf.view.CheckBoxWithListVview;
import cn.jalmenia.hzxf.view.OnCheckBoxChangeListener;

/**
 * 全选
 */

class SystemCheckBoxListener implements OnCheckBoxChangeListener {
    final NoticeSecondSystemActivity activity;

    SystemCheckBoxListener(NoticeSecondSystemActivity noticeSecondSystemActivity) {
        this.activity = noticeSecondSystemActivity;
    }

    /**
     * Checking puts each key of requestParams into selectedItems with its uuid, and sets
     * isRunning. Unchecking clears both. Either way the
     * adapter refreshes.
     */
    public void onCheckChanged(CheckBoxWithListVview checkBoxWithListVview, boolean isChecked) {
        if (isChecked) {
            // For each index i, the i-th key from MapUtil.toList(requestParams) is stored with
            // requestParams' own value for that key, e.g. three params give three entries.
            for (int i = 0; i < this.activity.requestParams.size(); i++) {
                NoticeSecondSystemActivity.selectedItems.put(MapUtil.toList(this.activity.requestParams).get(i), this.activity.requestParams.get(MapUtil.toList(this.activity.requestParams).get(i)));
            }
            NoticeSecondSystemActivity.isRunning = true;
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        NoticeSecondSystemActivity.selectedItems.clear();
        NoticeSecondSystemActivity.isRunning = false;
        this.activity.adapter.notifyDataSetChanged();
    }
}
