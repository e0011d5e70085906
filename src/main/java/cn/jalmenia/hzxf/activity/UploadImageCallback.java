/*
 * Handles the reply to a post image upload by closing the progress dialog and showing the server
 * message. On result "0" it keeps "imgSrc" in type and "fileName" in remark. Post submission and
 * picture deletion later read those two fields.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class UploadImageCallback extends com.c.a.a.d.a_2<Object> {
	final PostActivity activity;
	
	UploadImageCallback(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		activity.progressDialog.dismiss();
		JsonNode json = JsonNode.parse(_result);
		if (json.getString("result").equals("0")) {
			String url = json.getString("imgUrl");
			activity.type = json.getString("imgSrc");
			activity.remark = json.getString("fileName");
			ToastUtils.show2(activity.context, json.getString("msg"));
		} else {
			ToastUtils.show2(activity.context, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
		activity.progressDialog.dismiss();
	}
}
