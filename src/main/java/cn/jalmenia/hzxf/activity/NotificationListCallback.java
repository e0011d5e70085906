/*
 * Parses one page of the notification-list reply, wraps each entry as a WorkConnectItem tagged
 * with the activity's typeId, and appends it to the adapter. After a non-empty page it records the
 * adapter size in lastLoadedIndex. A page of under 20 rows, or an empty page, sets the footer to a
 * fixed end label and hides its progress. A full page allows another load. Result "1" shows the
 * server's msg.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.WorkConnectItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 加载通知列表的回调
 *
 *
 */
class NotificationListCallback extends com.c.a.a.d.a_2<Object> {

	final NotificationListActivity activity;

	NotificationListCallback(NotificationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> responseInfo, String entity, com.c.a.a.b.b response) {
		super.a(responseInfo, entity, response);
		JsonNode obj = JsonNode.parse(entity);
		String result = obj.getString("result");
		if (result.equals("0")) {
			JsonNode info = obj.getChild("info");
			if (info != null && info.length2() > 0) {
				for (int i = 0; i < info.length2(); i++) {
					JsonNode item = info.getItem(i);
					String uuid = item.getString("uuid");
					String title = item.getString("title");
					String linkUrl = item.getString("linkUrl");
					String issueDate = item.getString("issueDate");
					String organName = item.getString("organName");
					String dirUrl = item.getString("dirUrl");
					// The third constructor argument is always an empty string here.
					WorkConnectItem item2 = new WorkConnectItem(uuid, title, "", issueDate, activity.typeId, dirUrl);
					activity.adapter.addItem(item2);
				}
				activity.lastLoadedIndex = activity.adapter.getCount();
				if (info.length2() < 20) {
					activity.footerTitle.setText("\u6682\u65e0\u66f4\u591a");
					activity.footerProgress.setVisibility(View.GONE);
				} else {
					// pageNo advances only after a full page of 20 or more rows arrives, so the
					// next load asks for the following page. canLoadMore set to 1 reopens loading.
					activity.adapter.notifyDataSetChanged();
					activity.canLoadMore = 1;
					activity.pageNo++;
				}
			} else {
				activity.footerTitle.setText("\u6682\u65e0\u66f4\u591a");
				activity.footerProgress.setVisibility(View.GONE);
			}

		} else if (result.equals("1")) {
			ToastUtils.show2(activity.context, obj.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);

	}

}
