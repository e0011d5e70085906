/*
 * Verification-code button handler. After validatePhone() passes, it shows a progress dialog
 * stored in submitDialog and calls sendVerifyCode with activity.phone and the argument "2".
 * OrderTwoVerifyCodeCallback then closes that dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 获取验证码点击监听器
 * 
 * 
 * */
class VerifyCodeFetchListener implements View.OnClickListener {

	final PartyRoomOrderTwoActivity activity;
	
	VerifyCodeFetchListener(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if(activity.validatePhone()){	
			activity.submitDialog = new ProgressDialog(activity);
			activity.submitDialog.setMessage("正在获取...");
			activity.submitDialog.show();
			
			ApiRequests.getInstance().sendVerifyCode(
					activity, activity.phone, "2",new OrderTwoVerifyCodeCallback(activity));
		}

	}
}
