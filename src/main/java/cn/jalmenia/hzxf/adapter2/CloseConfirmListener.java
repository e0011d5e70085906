/*
 * Handler for the confirm button of the close-service dialog. It passes the parent listener's item
 * and position to the static PartyDutyTrackNewHolder.closeCallback, and does nothing if no
 * callback is registered.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.DialogInterface;

class CloseConfirmListener implements DialogInterface.OnClickListener{

    final CloseServiceClickListener parent;

    CloseConfirmListener(CloseServiceClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (PartyDutyTrackNewHolder.closeCallback != null)
            PartyDutyTrackNewHolder.closeCallback.onItemSelected(parent.info,parent.position);
    }
}
