/*
 * Female choice: sets sexId to "2", shows 女 in sexView and closes the sex dialog. The submit
 * listener later sends that sexId.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 女点击监听器 
 * 
 *
 */
class SexFemaleClickListener implements View.OnClickListener{

	final SexDialogClickListener owner;
	
	SexFemaleClickListener(SexDialogClickListener owner){
		this.owner= owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.sexId = "2";
		owner.activity.sexView.setText("女");
		owner.activity.optionDialogOne.dismiss();
	}
	
}
