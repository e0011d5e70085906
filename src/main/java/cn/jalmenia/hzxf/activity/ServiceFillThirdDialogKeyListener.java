package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.jalmenia.hzxf.R;

class ServiceFillThirdDialogKeyListener implements DialogInterface.OnKeyListener {
    final ServiceFillInformationActivity activity;

    ServiceFillThirdDialogKeyListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Consumes only Back, which closes nextFocusDialog, the activity's own field, rather than the
     * dialog argument, and resets its icon.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.nextFocusDialog.dismiss();
            activity.imgIconNext.setBackgroundResource(R.mipmap.icon_triangle_right);
            return true;
        }
        return false;
    }
}
