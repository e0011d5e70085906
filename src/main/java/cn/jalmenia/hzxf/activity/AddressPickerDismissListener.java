/*
 * When the picker dialog closes, copies the service type picker's selected name into the
 * activity's service type text view and its selected code into serviceTypeId.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class AddressPickerDismissListener implements DialogInterface.OnDismissListener {
    final MassAppealActivity activity;

    AddressPickerDismissListener(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void onDismiss(DialogInterface dialog) {
        this.activity.serviceTypeView.setText(this.activity.serviceTypePicker.getSelectedName());
        this.activity.serviceTypeId = this.activity.serviceTypePicker.getSelectedCode();
    }
}
