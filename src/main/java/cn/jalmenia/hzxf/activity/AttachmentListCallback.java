/*
 * Adds each entry of a returned attachment page to the adapter as an AttachmentInfo and records
 * the new item count. A short page removes the footer; a full page raises page and sets
 * canLoadMore for the next load.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.AttachmentInfo;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 会议附件列表的回调
 */
class AttachmentListCallback extends com.c.a.a.d.a_2<Object> {

	final AttachmentListActivity activity;

	AttachmentListCallback(AttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String entity, com.c.a.a.b.b responseInfo) {
		super.a(request, entity, responseInfo);
		JsonNode response = JsonNode.parse(entity);
		if (response.getString("result").equals("0")) {
			JsonNode info = response.getChild("info");
			for (int i = 0; i < info.length2(); i++) {
				JsonNode item = info.getItem(i);
				activity.adapter.addItem(new AttachmentInfo(item.getString("uuid"), item.getString("fileName"),
						item.getString("createDate"), 0, item.getString("fileUrl"), ""));
			}
			activity.itemCount = activity.adapter.getCount();
			// 不足一页说明已是最后一页
			if (info.length2() < 20) {
				activity.listView.removeFooterView(activity.footerView);
			} else {
				// A full page of 20 means more may follow, so a last page of exactly 20 costs one
				// further request that returns fewer.
				activity.canLoadMore = 1;
				activity.page++;
			}
		} else {
			ToastUtils.show2(activity, response.getString("msg"));
		}
	}
}
