/*
 * On every dismissal of the date picker, copies its date string into the activity's
 * appointmentTime and into the date label, so the order form reads the latest pick.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class PartyRoomOrderDatePickerDismissListener implements DialogInterface.OnDismissListener {
  final PartyRoomOrderDatePickerClickListener parent;

  PartyRoomOrderDatePickerDismissListener(PartyRoomOrderDatePickerClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // This runs however the dialog closes, so the picker's current value is taken even without an
    // explicit confirm.
    parent.activity.appointmentTime = parent.activity.optionSelector.getDateString();
    parent.activity.dateView.setText(parent.activity.appointmentTime);
  }
}
