/*
 * Opens the sex-choice dialog for the order-two form. The dialog is built on the first click and
 * cached in optionDialogOne, with SexMaleClickListener and SexFemaleClickListener on its two
 * labels and SexDialogKeyListener for the back key. Later clicks only show it again. Each time,
 * the label matching the current sexId is coloured orange and the other black.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 性别对话框点击监听器
 * 
 * 
 * */
class SexDialogClickListener implements View.OnClickListener {

	final PartyRoomOrderTwoActivity activity;

	SexDialogClickListener(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.optionDialogOne == null) {
			activity.optionDialogOne = new Dialog(activity,R.style.transparentFrameWindowStyle);
			View view = View.inflate(activity, R.layout.dialog_sex, null);
			activity.optionDialogOne.setContentView(view);
			
			TextView male = (TextView) activity.optionDialogOne.findViewById(R.id.tv_man);
			TextView female = (TextView) activity.optionDialogOne.findViewById(R.id.tv_women);
			
			male.setOnClickListener(new SexMaleClickListener(this));
			female.setOnClickListener(new SexFemaleClickListener(this));
			
			Window window = activity.optionDialogOne.getWindow();
			// The window takes the screen's full width, wraps its height, and uses the menu
			// animation style.
			window.setWindowAnimations(R.style.main_menu_animstyle);
			WindowManager.LayoutParams wl = window.getAttributes();
			
			wl.x = 0;
			wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
			wl.width = WindowManager.LayoutParams.MATCH_PARENT;
			wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

			// 一定要重新设置, 才能生效
			activity.optionDialogOne.onWindowAttributesChanged(wl);
			activity.optionDialogOne.setCanceledOnTouchOutside(false);
			activity.optionDialogOne.show();
			activity.optionDialogOne.setOnKeyListener(new SexDialogKeyListener(this));
		} else {
			activity.optionDialogOne.show();
		}
		// The labels are looked up again outside the creation branch, so the highlight is
		// refreshed on every open and not only on the first.
		TextView male = (TextView) activity.optionDialogOne.findViewById(R.id.tv_man);
		TextView female = (TextView) activity.optionDialogOne.findViewById(R.id.tv_women);
		// For example, sexId "2" paints the female label orange and the male label black. Any
		// value other than "1" or "2" leaves both colours as they were.
		if(activity.sexId.equals("1")){
			male.setTextColor(activity.getResources().getColor(R.color.orange));
			female.setTextColor(activity.getResources().getColor(R.color.black));
		}else if(activity.sexId.equals("2")){
			male.setTextColor(activity.getResources().getColor(R.color.black));
			female.setTextColor(activity.getResources().getColor(R.color.orange));
		}
	}
}
