package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.jalmenia.hzxf.R;

class ServiceFillGenderDialogKeyListener implements DialogInterface.OnKeyListener {
    final ServiceFillInformationActivity activity;

    ServiceFillGenderDialogKeyListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only Back is consumed; other keys go on to the dialog. Back closes the dialog and
     * resets the gender arrow icon.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.imgIconSex.setBackgroundResource(R.mipmap.icon_triangle_right);
            return true;
        }
        return false;
    }
}
