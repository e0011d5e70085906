/*
 * Male choice: sets sexId to "1", shows 男 in sexView and closes the sex dialog. The submit
 * listener later sends that sexId.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 男点击监听器 
 * 
 *
 */
class SexMaleClickListener implements View.OnClickListener{

	final SexDialogClickListener owner;
	
	SexMaleClickListener(SexDialogClickListener owner){
		this.owner= owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.sexId = "1";
		owner.activity.sexView.setText("男");
		owner.activity.optionDialogOne.dismiss();
	}
	
}
