/*
 * Handler for the confirm button of the delete-service dialog. It passes the parent listener's
 * item and position to the static PartyDutyTrackNewHolder.deleteCallback, and does nothing if no
 * callback is registered.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener{

    final DeleteServiceClickListener parent;

    DeleteConfirmListener(DeleteServiceClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (PartyDutyTrackNewHolder.deleteCallback != null)
            PartyDutyTrackNewHolder.deleteCallback.onItemSelected(parent.info,parent.position);
    }
}
