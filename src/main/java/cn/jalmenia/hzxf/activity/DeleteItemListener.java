/*
 * Handles selection of a duty-track item by showing the 删除中... progress dialog and then handing
 * the item's uuid to the activity's accept method; the position is ignored.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.DutyTrackItem;

class DeleteItemListener implements ItemCallback<DutyTrackItem> {

    final PartyDutyTrackActivity activity;

    DeleteItemListener(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(DutyTrackItem selected, int position) {
        activity.showProgressDialog("删除中...");
        activity.accept(selected.getUuid());
    }

}
