/*
 * Handler for the cancel button of the delete-service confirmation built by
 * DeleteServiceClickListener; a click only dismisses the dialog and calls no callback.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener{

    final DeleteServiceClickListener parent;

    DeleteCancelListener(DeleteServiceClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
