/*
 * Rebuilds the absence list from a reply. absenceAdapter is cleared first, before the result is
 * checked. On result "0", each info entry becomes a MessageItem of uuid, username and reason.
 * Other results show the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 参会人员列表的回调
 *
 */
class ParticipantsListCallback extends com.c.a.a.d.a_2<Object> {

	final ParticipantsManageActivity activity;
	ParticipantsListCallback(ParticipantsManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> responseInfo, String entity, com.c.a.a.b.b response) {
		super.a(responseInfo, entity, response);
		// Because clearing happens before the result check, a failed reply leaves an empty list
		// rather than the previous rows.
		activity.absenceAdapter.clearItems();
		JsonNode obj = JsonNode.parse(entity);
		String result = obj.getString("result");
		if (result.equals("0")) {
			JsonNode info = obj.getChild("info");
			if (info != null && info.length2() > 0) {
				for (int i = 0; i < info.length2(); i++) {
					JsonNode item = info.getItem(i);
					String uuid = item.getString("uuid");
					String username = item.getString("username");
					String reason = item.getString("reason");
					MessageItem item2 = new MessageItem(uuid, username, reason);
					activity.absenceAdapter.addItem(item2);
				}
			}
		} else {
			ToastUtils.show2(activity.context, obj.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
	}
}
