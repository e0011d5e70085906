/*
 * Sends the phone, the entered code and the token from SendCodeClickListener to the server for
 * checking, then logs in again once they match.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 下一步: binds the checked phone to the account, then logs in again.
 */
class VerifyClickListener implements View.OnClickListener {

	final BindingPhoneActivity activity;

	VerifyClickListener(BindingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// SendCodeClickListener must succeed first; until then token is unset and the check cannot
		// succeed.
		if (activity.validatePhoneAndCode()) {
			activity.progressDialog.setMessage("正在验证...");
			activity.progressDialog.show();
			ApiRequests.getInstance().verifyMobile(activity, activity.sessionId, activity.token, activity.inputCode, activity.phone, new com.c.a.a.d.a_2<Object>() {
				@Override
				public void a(com.c.a.a.i<?> request, String data, com.c.a.a.b.b headers) {
					super.a(request, data, headers);
					JsonNode root = JsonNode.parse(data);
					// On success the progress dialog is left open while login() runs.
					if (root.getString("result").equals("0")) {
						activity.login();
					} else {
						// On a rejected code the dialog closes and the server message is shown.
						activity.progressDialog.dismiss();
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
