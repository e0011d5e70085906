package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.jalmenia.hzxf.R;

class ServiceFillTypeDialogKeyListener implements DialogInterface.OnKeyListener {
    final ServiceFillInformationActivity activity;

    ServiceFillTypeDialogKeyListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Consumes only Back, which closes educationDialog, the activity's own field, rather than the
     * dialog argument, and resets its icon.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.educationDialog.dismiss();
            activity.imgIconEducation.setBackgroundResource(R.mipmap.icon_triangle_right);
            return true;
        }
        return false;
    }
}
