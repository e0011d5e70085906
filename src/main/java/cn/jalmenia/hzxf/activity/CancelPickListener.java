/*
 * Cancel choice in SetHeadActivity's picker dialog: it only dismisses the dialog and leaves
 * picPath and all other activity state unchanged.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

class CancelPickListener implements View.OnClickListener {

    final SetHeadActivity activity;
    final Dialog dialog;

    CancelPickListener(SetHeadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
