/*
 * Handles the get-verification-code reply: on success it keeps the session id and code, then
 * starts the countdown.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 *  获取验证码回调
 * 
 * 
 * */
class PartyRoomOrderVerifyCodeCallback extends a_2<Object> {

	final PartyRoomOrderOneActivity activity;

	PartyRoomOrderVerifyCodeCallback(PartyRoomOrderOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i<?> request, String data, b param) {
		super.a(request, data, param);

		JsonNode root = JsonNode.parse(data);
		String result = root.getString("result");
		// Only results "0" and "1" are handled. Any other result changes nothing and leaves
		// waitDialog as it is.
		if (result.equals("0")) {
			
			JsonNode info= root.getChild("info");
			
			// The session id and code kept here are read later from the activity when the entered
			// code is checked and submitted.
			activity.verifyCodeSessionId = info.getString("verifyCodeSessionId");	
			activity.sentVerifyCode= info.getString("code");
			
			activity.startCountdown();
			
		} else if (result.equals("1")) {
			activity.waitDialog.dismiss();
			ToastUtils.show2(activity, root.getString("msg"));
		}

	}

	@Override
	public void b(String error) {
		super.b(error);
		// A network failure only closes the wait dialog.
		activity.waitDialog.dismiss();
	}
}
