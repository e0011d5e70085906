/*
 * Asks the server to send a code to the phone once validatePhone passes. On success it keeps the
 * returned session id as token and the code as verifyCode, then starts the countdown.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 获取验证码点击监听器. The answer's code is kept for the check on the client.
 */
class SendCodeClickListener implements View.OnClickListener {

	final BindingPhoneActivity activity;

	SendCodeClickListener(BindingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.validatePhone()) {
			activity.progressDialog.setMessage("正在获取...");
			activity.progressDialog.show();
			// Request type "3" goes to the server together with the phone being bound.
			ApiRequests.getInstance().sendVerifyCode(activity, activity.phone, "3", new com.c.a.a.d.a_2<Object>() {
				@Override
				public void a(com.c.a.a.i<?> request, String data, com.c.a.a.b.b headers) {
					super.a(request, data, headers);
					// The progress dialog closes before the reply is read, so it closes whatever
					// the result is.
					activity.progressDialog.dismiss();
					JsonNode root = JsonNode.parse(data);
					if (root.getString("result").equals("0")) {
						JsonNode info = root.getChild("info");
						// VerifyClickListener later sends this token along with the code the user
						// enters.
						activity.token = info.getString("verifyCodeSessionId");
						activity.verifyCode = info.getString("code");
						activity.startCountdown();
					} else {
						ToastUtils.show2(activity, root.getString("msg"));
					}
				}

				@Override
				public void b(String error) {
					super.b(error);
					activity.progressDialog.dismiss();
				}
			});
		}
	}
}
