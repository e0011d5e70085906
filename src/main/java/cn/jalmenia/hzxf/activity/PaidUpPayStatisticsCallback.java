/*
 * Parses a yearly statistics reply for PaidUpPayStatisticsActivity. On result "0" it only reads
 * the info child, and on any other result it shows the server's msg. b only defers to the base
 * class.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 缴费统计的回调
 *
 */
class PaidUpPayStatisticsCallback extends com.c.a.a.d.a_2<Object> {

	final PaidUpPayStatisticsActivity activity;

	PaidUpPayStatisticsCallback(PaidUpPayStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String entity,
			com.c.a.a.b.b responseInfo) {
		super.a(request, entity, responseInfo);
		JsonNode response = JsonNode.parse(entity);
		String result = response.getString("result");
		if (result.equals("0")) {
			response.getChild("info");
		} else {
			ToastUtils.show2(activity.context, response.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);

	}

}
