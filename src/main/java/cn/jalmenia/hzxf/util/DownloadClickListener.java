/*
 * Positive-button handler of the update dialog. It starts a DownloadTask for the owner's activity
 * with the downloadPath from the info JSON; a missing path arrives as an empty string.
 */
package cn.jalmenia.hzxf.util;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.base.DownloadTask;
import cn.jalmenia.hzxf.json.JsonNode;

class DownloadClickListener
        implements DialogInterface.OnClickListener
{
    final UpdateCallback owner;
    final JsonNode info;

    DownloadClickListener(UpdateCallback paramUpdateCallback, JsonNode paramJsonNode)
    {
        this.owner = paramUpdateCallback;
        this.info = paramJsonNode;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        new DownloadTask(this.owner.activity, this.info.getString("downloadPath")).start();
    }
}
