/*
 * Finishes a point-grow submission by closing the progress dialog and showing the server message.
 * Only on result "0" does it also finish the detail screen. The single-string override just
 * dismisses the dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class PointGrowSubmitCallback extends com.c.a.a.d.a_2<Object> {
	final PointGrowDetailActivity activity;
	
	PointGrowSubmitCallback(PointGrowDetailActivity activity) {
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
	public void b(String _error) {
		super.b(_error);
		activity.progressDialog.dismiss();
	}
}
