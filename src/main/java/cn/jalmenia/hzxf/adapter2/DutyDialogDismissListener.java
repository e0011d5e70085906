/*
 * Button handler tied to one dialog; a click dismisses that dialog and does nothing else.
 */
package cn.jalmenia.hzxf.adapter2;

import android.app.Dialog;
import android.view.View;

class DutyDialogDismissListener implements View.OnClickListener{

    final DutyDialogClickListener owner;

    final Dialog dialog;

    DutyDialogDismissListener(DutyDialogClickListener owner,Dialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
