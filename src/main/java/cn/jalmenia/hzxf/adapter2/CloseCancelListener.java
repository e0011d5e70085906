/*
 * Handler for the cancel button of the close-service confirmation built by
 * CloseServiceClickListener; a click only dismisses the dialog and calls no callback.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.DialogInterface;

class CloseCancelListener implements DialogInterface.OnClickListener{

    final CloseServiceClickListener parent;

    CloseCancelListener(CloseServiceClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
