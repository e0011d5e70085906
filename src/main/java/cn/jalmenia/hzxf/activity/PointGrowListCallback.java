/*
 * Rebuilds the point-grow list from a list response. The adapter is cleared before the result is
 * checked, so a non-zero result leaves the list empty and shows the server message. On "0" each
 * "info" entry becomes a PointGrowItem tagged with the activity's current type.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PointGrowItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PointGrowListCallback extends com.c.a.a.d.a_2<Object> {
	final PointGrowActivity activity;
	
	PointGrowListCallback(PointGrowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		JsonNode json = JsonNode.parse(_result);
		activity.adapter.clear();
		if (json.getString("result").equals("0")) {
			JsonNode info = json.getChild("info");
			for (int i = 0; i < info.length2(); i++) {
				JsonNode personJson = info.getItem(i);
				String operId = personJson.getString("operId");
				String realName = personJson.getString("realName");
				String organName = personJson.getString("organName");
				String typeItem = personJson.getString("userTypeItem");
				// Argument order is operId, realName, userTypeItem, organName, then the screen's
				// type.
				PointGrowItem item = new PointGrowItem(operId, realName, typeItem, organName, activity.type);
				activity.adapter.add(item);
			}
		} else {
			ToastUtils.show2(activity.context, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
	}
}
