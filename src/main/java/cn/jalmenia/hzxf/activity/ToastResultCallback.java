/*
 * Shows the server's "msg" text as a toast for a personal-screen response. Result "0" and any
 * other result are handled alike, and the single-string override only calls the base method.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ToastResultCallback extends com.c.a.a.d.a_2<Object> {
	final PersonalActivity activity;
	
	ToastResultCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		JsonNode json = JsonNode.parse(_result);
		String result = json.getString("result");
		if (result.equals("0")) {
			ToastUtils.show2(activity, json.getString("msg"));
		} else {
			ToastUtils.show2(activity, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
	}
}
