/*
 * Update-dialog button handler whose onClick does nothing, so pressing it only closes the
 * AlertDialog, as its buttons do by default.
 */
package cn.jalmenia.hzxf.util;

import android.content.DialogInterface;

class CancelUpdateListener
        implements DialogInterface.OnClickListener
{
    final UpdateCallback owner;

    CancelUpdateListener(UpdateCallback paramUpdateCallback)
    {
        this.owner = paramUpdateCallback;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
