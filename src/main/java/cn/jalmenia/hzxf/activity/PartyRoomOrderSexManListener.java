/*
 * Picks the man option: sets sexId to "1", shows 男 in sexView and dismisses the shared dialog,
 * which is recolored on its next show.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class PartyRoomOrderSexManListener implements View.OnClickListener {
  final PartyRoomOrderSexClickListener parent;

  PartyRoomOrderSexManListener(PartyRoomOrderSexClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    parent.activity.sexId = "1";
    parent.activity.sexView.setText("男");
    parent.activity.roleDialog.dismiss();
  }
}
