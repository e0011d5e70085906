/*
 * Opens a chooser for the order's sex field. The first click builds the dialog from dialog_sex and
 * wires the man and woman labels to listeners that set sexId, change the shown text and dismiss.
 * It then sizes the window to full width and shows it. After every show, the two labels are
 * recolored from sexId.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class PartyRoomOrderSexClickListener implements View.OnClickListener {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderSexClickListener(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    // Built only once; later clicks just reshow it. The highlight colors below follow
    // sexId on every show.
    if (activity.roleDialog == null) {
      activity.roleDialog = new Dialog(activity,
          R.style.transparentFrameWindowStyle);
      View inflate = View.inflate(activity, R.layout.dialog_sex,
          null);
      activity.roleDialog.setContentView(inflate);
      TextView tvMan = (TextView) activity.roleDialog.findViewById(R.id.tv_man);
      TextView tvWomen = (TextView) activity.roleDialog
          .findViewById(R.id.tv_women);
      tvMan.setOnClickListener(new PartyRoomOrderSexManListener(PartyRoomOrderSexClickListener.this));
      tvWomen.setOnClickListener(new PartyRoomOrderSexWomanListener(PartyRoomOrderSexClickListener.this));

      Window window = activity.roleDialog.getWindow();
      window.setWindowAnimations(R.style.main_menu_animstyle);
      WindowManager.LayoutParams wl = window
          .getAttributes();
      // 这两个设置待会决定了弹出框的位置
      wl.x = 0;
      // y is set to the display height, and x to zero, before the attributes are applied.
      wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
      // 设置控件的宽高
      // 让对话框横向全屏显示；
      wl.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
      wl.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

      // Passing the edited attributes to onWindowAttributesChanged applies the position and size
      // set above to the window.
      activity.roleDialog.onWindowAttributesChanged(wl);
      // 点击外围不关闭
      activity.roleDialog.setCanceledOnTouchOutside(false);
      activity.roleDialog.show();
      // The key listener is attached once, after the first show, and stays for later shows since
      // the dialog is reused.
      activity.roleDialog.setOnKeyListener(new BackKeyDismissListener(PartyRoomOrderSexClickListener.this));
    } else {
      activity.roleDialog.show();
    }
    // The labels are looked up again because the earlier locals exist only inside the first-click
    // branch.
    TextView tvMan = (TextView) activity.roleDialog.findViewById(R.id.tv_man);
    TextView tvWomen = (TextView) activity.roleDialog.findViewById(R.id.tv_women);
    // A sexId other than "1" or "2" leaves both labels in their layout colors.
    if (activity.sexId.equals("1")) {
      tvMan.setTextColor(activity.getResources().getColor(
          R.color.orange));
      tvWomen.setTextColor(activity.getResources().getColor(
          R.color.black));
    } else if (activity.sexId.equals("2")) {
      tvMan.setTextColor(activity.getResources().getColor(
          R.color.black));
      tvWomen.setTextColor(activity.getResources().getColor(
          R.color.orange));
    }
  }
}
