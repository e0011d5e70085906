/*
 * Receives the item picked in the education dialog. It stores the item's code in the activity's
 * zzqk field, shows its name in formalConditionView, and closes that dialog, so one pick ends the
 * selection.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class EducationSelectCallback implements ItemCallback<EducationItem> {

    final TalkRecordDetailEducationListener parent;
    final Dialog dialog;

    EducationSelectCallback(TalkRecordDetailEducationListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(EducationItem selected, int position) {
        parent.activity.zzqk = selected.getCode();
        parent.activity.formalConditionView.setText(selected.getName());
        dialog.dismiss();
    }
}
