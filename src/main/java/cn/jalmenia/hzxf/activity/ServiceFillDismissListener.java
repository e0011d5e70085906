/*
 * Runs whenever the join-time dialog is dismissed. It copies getSelectedTime into the
 * join-party-time label and resets the arrow icon, so any way of closing the dialog commits the
 * current selection.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.R;

class ServiceFillDismissListener implements DialogInterface.OnDismissListener {
    final ServiceFillInformationActivity activity;

    ServiceFillDismissListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.tvJoinPartyTime.setText(activity.joinTimeDialog.getSelectedTime());
        activity.imgIconJoinTime.setBackgroundResource(R.mipmap.icon_triangle_right);
    }
}
