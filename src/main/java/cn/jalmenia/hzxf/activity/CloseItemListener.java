/*
 * Handles selection of a duty-track item by showing the 关闭中... progress dialog and then passing
 * the item's uuid to the activity's reject method; the position is ignored.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.DutyTrackItem;

class CloseItemListener implements ItemCallback<DutyTrackItem> {

    final PartyDutyTrackActivity activity;

    CloseItemListener(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(DutyTrackItem selected, int position) {
        activity.showProgressDialog("关闭中...");
        activity.reject(selected.getUuid());
    }

}
