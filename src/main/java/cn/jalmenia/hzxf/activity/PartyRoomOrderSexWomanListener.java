/*
 * Picks the woman option: sets sexId to "2", shows 女 in sexView and dismisses the shared dialog,
 * which is recolored on its next show.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PartyRoomOrderSexWomanListener implements View.OnClickListener {
  final PartyRoomOrderSexClickListener parent;

  PartyRoomOrderSexWomanListener(PartyRoomOrderSexClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    parent.activity.sexId = "2";
    parent.activity.sexView.setText("女");
    parent.activity.roleDialog.dismiss();
  }
}
