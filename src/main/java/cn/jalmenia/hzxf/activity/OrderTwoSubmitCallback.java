/*
 * Handles the reply to the order-two submit started by OrderTwoSubmitListener. It parses the JSON
 * and closes waitDialog in every result branch. On "0" it forwards acceptanceNumber to
 * PartyRoomOrderResultActivity and finishes; on "1" it toasts msg.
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
class OrderTwoSubmitCallback extends a_2<Object> {

	final PartyRoomOrderTwoActivity activity;

	OrderTwoSubmitCallback(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i<?> request, String data, b extra) {
		super.a(request, data, extra);

		JsonNode root = JsonNode.parse(data);
		
		String result = root.getString("result");
		if (result.equals("0")) {
			
			// The dialog is closed before openActivity and finish, so it is not left on a window
			// that is going away. The b(error) path also dismisses it, after the superclass call.
			activity.waitDialog.dismiss();
			String ordersn =root.getString("acceptanceNumber");
			Bundle bundle = new Bundle();
			bundle.putString("acceptanceNumber", ordersn);
			activity.openActivity(PartyRoomOrderResultActivity.class, bundle);
			activity.finish();
			
		} else if (result.equals("1")) {
			activity.waitDialog.dismiss();
			ToastUtils.show2(activity, root.getString("msg"));
		} else {
			activity.waitDialog.dismiss();
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.waitDialog.dismiss();
	}
}
