/*
 * Handles the person-list reply. On result "0" it turns each element of the info array into a
 * PartyRoomItem, tagged with the activity's roomType, and appends it to personAdapter. On "1" it
 * toasts msg.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 人员列表回调
 * 
 *
 */
class PersonListCallback extends a_2<Object> {

	final PartyRoomPersonListActivity activity;

	PersonListCallback(PartyRoomPersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i<?> request, String data, b extra) {
		super.a(request, data, extra);

		JsonNode root = JsonNode.parse(data);

		String result = root.getString("result");
		if (result.equals("0")) {

			JsonNode items = root.getChild("info");

			// A missing or empty info array adds nothing and shows no message. Items are only
			// appended here, never cleared, so successive replies accumulate in the adapter.
			if (items != null && items.length2() > 0) {
				for (int index = 0; index < items.length2(); index++) {

					JsonNode item = items.getItem(index);

					String id = item.getString("uuid");		
					String name = item.getString("realName");
					String sexId = item.getString("sexId");
					String ddbStudioId = item.getString("ddbStudioId");
					String duty = item.getString("duty");
					String iconUrl = item.getString("photoUrl");

					// The constructor takes sexId before name and iconUrl before ddbStudioId,
					// which is not the order the fields are read above.
					PartyRoomItem partyRoomItem = new PartyRoomItem(id, sexId, name, iconUrl, ddbStudioId,duty, activity.roomType);
					activity.personAdapter.addItem(partyRoomItem);
				}
			}

		} else if (result.equals("1")) {
			ToastUtils.show2(activity, root.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
	}
}
