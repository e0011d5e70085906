/*
 * Handles the replies to the requests sent by NoticeSecondDeleteClickListener and
 * NoticeSecondReadClickListener. Both a and b dismiss the activity's progress dialog, and a shows
 * the server's msg for any result.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 消息操作的回调
 *
 */
class NoticeSecondActionCallback extends com.c.a.a.d.a_2<Object> {

	final NoticeSecondSystemActivity activity;

	NoticeSecondActionCallback(NoticeSecondSystemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String entity,
			com.c.a.a.b.b responseInfo) {
		super.a(request, entity, responseInfo);
		activity.progressDialog.dismiss();
		JsonNode response = JsonNode.parse(entity);
		String result = response.getString("result");
		// On result "0", the static isRunning flag, the select-all box, the shared selection map,
		// the adapter rows and pageNo are all reset before loadNotices is called, so the list is
		// rebuilt starting from page 1.
		if (result.equals("0")) {
			NoticeSecondSystemActivity.isRunning = false;
			activity.checkBoxWithList.setChecked(false);
			NoticeSecondSystemActivity.selectedItems.clear();
			activity.adapter.clearItems();
			activity.pageNo = 1;
			activity.loadNotices();
			ToastUtils.show2(activity, response.getString("msg"));
		} else {
			ToastUtils.show2(activity, response.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		activity.progressDialog.dismiss();
		super.b(error);

	}

}
