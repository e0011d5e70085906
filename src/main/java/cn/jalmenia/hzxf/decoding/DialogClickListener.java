package cn.jalmenia.hzxf.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The camera error dialog's button and its cancel both close the scan screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activity;

    public DialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
