/*
 * Handles the reply to the order-one submit by parsing the JSON and reading its result field. On
 * "0" it closes submitDialog, passes acceptanceNumber in a Bundle to PartyRoomOrderResultActivity
 * and finishes this screen. On "1" it closes the dialog and toasts msg.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 *  基本信息提交回调
 * 
 * 
 */
class OrderOneSubmitCallback extends a_2<Object> {

	final PartyRoomOrderOneActivity activity;

	OrderOneSubmitCallback(PartyRoomOrderOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i<?> request, String data, b extra) {
		super.a(request, data, extra);

		JsonNode root = JsonNode.parse(data);
		
		String result = root.getString("result");
		// A result other than "0" or "1" leaves submitDialog showing. The b(error) path dismisses
		// it after the superclass call.
		if (result.equals("0")) {
			
			String ordersn =root.getString("acceptanceNumber");
			Bundle bundle = new Bundle();
			bundle.putString("acceptanceNumber", ordersn);
			activity.submitDialog.dismiss();
			activity.openActivity(PartyRoomOrderResultActivity.class, bundle);
			activity.finish();
			
		} else if (result.equals("1")) {
			activity.submitDialog.dismiss();
			ToastUtils.show2(activity, root.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.submitDialog.dismiss();
	}
}
