/*
 * Shows the year-month-day picker for the appointment date. The dialog and its dismiss listener
 * are created only on the first click, and later clicks show that same instance.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class PartyRoomOrderDatePickerClickListener implements View.OnClickListener {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderDatePickerClickListener(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    // Creating the dialog here attaches the dismiss listener once, not again on every click.
    if (activity.optionSelector == null) {
      activity.optionSelector = new YearMonthDayDialog(activity,
          R.style.transparentFrameWindowStyle);
      activity.optionSelector
          .setOnDismissListener(new PartyRoomOrderDatePickerDismissListener(PartyRoomOrderDatePickerClickListener.this));
    }
    activity.optionSelector.show();
  }
}
