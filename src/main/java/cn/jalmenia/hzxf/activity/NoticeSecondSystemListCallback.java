/*
 * Parses one page of the message-list reply and appends each entry to the activity's adapter as a
 * NoticeItem. Each row's uuid is also recorded under its list position, so later delete or read
 * clicks can map selections back to ids. A page of 20 or more rows keeps loading enabled, and a
 * shorter page marks the list as finished. Result "-1" shows the msg and opens LoginActivity, and
 * b ends the loading state.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.NoticeItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 获取消息列表的回调
 *
 */
class NoticeSecondSystemListCallback extends com.c.a.a.d.a_2<Object> {

	final NoticeSecondSystemActivity activity;

	NoticeSecondSystemListCallback(NoticeSecondSystemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String entity,
			com.c.a.a.b.b responseInfo) {
		super.a(request, entity, responseInfo);
		JsonNode response = JsonNode.parse(entity);
		String result = response.getString("result");
		String currentPage = response.getString("currentPage");
		String totalRows = response.getString("totalRows");
		String totalPages = response.getString("totalPages");
		String pageSize = response.getString("pageSize");
		if (result.equals("0")) {
			JsonNode info = response.getChild("info");
			if (info != null && info.length2() > 0) {
				for (int i = 0; i < info.length2(); i++) {
					JsonNode item = info.getItem(i);
					String uuid = item.getString("uuid");
					String remark = item.getString("remark");
					String issueDate = item.getString("issueDate");
					String isRead = item.getString("isRead");
					NoticeItem itemBean = new NoticeItem(uuid, remark,
							issueDate, isRead);
					activity.adapter.addItem(itemBean);
					// requestParams and selectedItems are keyed by the row's position in the list.
					activity.requestParams.put("" + (activity.adapter.getCount() - 1), uuid);
					// While select-all is ticked, each newly loaded row joins the selection too,
					// so rows from later pages are covered by an active select-all. The key is the
					// index of the row just added, e.g. the third row gets "2".
					if (activity.checkBoxWithList.isSelectAll()) {
						NoticeSecondSystemActivity.selectedItems.put((activity.adapter.getCount() - 1) + "", uuid);
					}
				}
			}
			// 20 is treated as a full page: e.g. 7 rows shows no-more, while 20 rows leaves
			// loading open for the next page.
			if (info.length2() < 20) {
				activity.listView.showNoMore();
			} else {
				activity.listView.finishLoading();
			}
		} else if (result.equals("-1")) {
			// 请重新登录
			ToastUtils.show2(activity, response.getString("msg"));
			activity.openActivity(LoginActivity.class);
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.listView.finishLoading();

	}

}
