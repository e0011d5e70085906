/*
 * Completes a post submission by closing the progress dialog and showing the server message. Only
 * on result "0" does it finish the post screen. Both single-string overrides, a and b, also
 * dismiss the dialog, so it closes whichever of them runs.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class PostSubmitCallback extends com.c.a.a.d.a_2<Object> {
	final PostActivity activity;
	
	PostSubmitCallback(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		activity.progressDialog.dismiss();
		JsonNode json = JsonNode.parse(_result);
		if (json.getString("result").equals("0")) {
			ToastUtils.show2(activity, json.getString("msg"));
			activity.finish();
		} else {
			ToastUtils.show2(activity, json.getString("msg"));
		}
	}
	
	@Override
	public void a(String _error) {
		super.a(_error);
		activity.progressDialog.dismiss();
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
		activity.progressDialog.dismiss();
	}
}
