/*
 * Fills the point-grow detail screen from its detail response, closing the progress dialog first.
 * On result "0" it shows the target's name. It then appends each "dyInfoList" entry to the
 * activity's selectedPersons as an id-and-name item before showing the server message. Any other
 * result only shows the message.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PointGrowDetailCallback extends com.c.a.a.d.a_2<Object> {
	final PointGrowDetailActivity activity;
	
	PointGrowDetailCallback(PointGrowDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		activity.progressDialog.dismiss();
		JsonNode json = JsonNode.parse(_result);
		if (json.getString("result").equals("0")) {
			JsonNode info = json.getChild("info");
			String type = info.getString("culType");
			String nameStr = info.getString("targetName");
			activity.nameView.setText(nameStr);
			info.getString("operId");
			JsonNode cultivatorList = info.getChild("dyInfoList");
			// A missing or empty list adds nothing. Items are appended rather than replaced, so
			// any earlier entries in selectedPersons remain.
			if (cultivatorList != null && cultivatorList.length2() > 0) {
				for (int i = 0; i < cultivatorList.length2(); i++) {
					JsonNode personJson = cultivatorList.getItem(i);
					String id = personJson.getString("uuid");
					String name = personJson.getString("realName");
					EducationItem item = new EducationItem(id, name);
					activity.selectedPersons.add(item);
				}
			}
			ToastUtils.show2(activity, json.getString("msg"));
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
