/*
 * Submit handler for the order-two form. Once validateOrder() passes, it shows a progress dialog
 * that touches outside cannot cancel. It then packs the form into a parameter map and sends it
 * with submitBase2, leaving OrderTwoSubmitCallback to close the dialog and react to the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 提交预约点击监听器
 * 
 * 
 * */
class OrderTwoSubmitListener implements View.OnClickListener {

	final PartyRoomOrderTwoActivity activity;

	OrderTwoSubmitListener(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.validateOrder()) {
			// A new dialog is created for each valid click and stored on the activity, because the
			// callback dismisses it later through activity.waitDialog.
			activity.waitDialog = new ProgressDialog(activity.context);
			activity.waitDialog.setMessage("正在提交...");
			activity.waitDialog.setCanceledOnTouchOutside(false);
			activity.waitDialog.show();
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("ddbId", activity.recordId);
			map.put("ddbStudioId", activity.ddbStudioId);		
			map.put("consultTheme", activity.problemTitle);		
			map.put("peopleName", activity.name);
			map.put("sexId", activity.sexId);
			map.put("peoplePhone", activity.phone);
			// Age, position and email are read from their inputs at click time and trimmed. The
			// other values come from fields the activity already holds, including the verification
			// session id saved by OrderTwoVerifyCodeCallback.
			map.put("peopleAge", activity.ageInput.getText().toString().trim());
			map.put("peopleDuty", activity.positionInput.getText().toString().trim());
			map.put("consultContent", activity.problemContent);
			map.put("peopleEmail", activity.emailInput.getText().toString().trim());
			map.put("peopleDuty", activity.positionInput.getText().toString().trim());
			map.put("verifyCodeSessionId", activity.verifyCodeSessionId);
			map.put("code", activity.verifyCodeInput);
			map.put("wtlx", activity.problemType);
			map.put("wtfl", activity.problemSort);
			
			ApiRequests.getInstance().submitBase2(activity, map,
					new OrderTwoSubmitCallback(activity));
		}
	}
}
