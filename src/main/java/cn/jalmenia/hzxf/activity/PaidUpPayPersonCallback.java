/*
 * Handles a page of per-person payment statistics. It dismisses the progress dialog, stores
 * totalPages in offset, and appends each info entry to secondAdapter as a PayStatisticsItem with
 * name, last pay date and state. It then either reopens loading on secondListView or marks it
 * finished. A non-"0" result only shows the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PayStatisticsItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 按人员统计缴费的回调
 *
 */
class PaidUpPayPersonCallback extends com.c.a.a.d.a_2<Object> {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayPersonCallback(PaidUpPayStatisticsNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String entity,
			com.c.a.a.b.b responseInfo) {
		super.a(request, entity, responseInfo);
		activity.progressDialog.dismiss();
		JsonNode response = JsonNode.parse(entity);
		String result = response.getString("result");
		String totalPages = response.getString("totalPages");
		if (result.equals("0")) {
			// offset takes the total page count from a successful reply; a non-numeric
			// value makes parseInt throw.
			activity.offset = Integer.parseInt(totalPages);
			JsonNode info = response.getChild("info");
			if (info != null && info.length2() > 0) {
				for (int i = 0; i < info.length2(); i++) {
					JsonNode item = info.getItem(i);
					String realName = item.getString("realName");
					String lastPayDate = item.getString("lastPayDate");
					String state = item.getString("state");
					// The id is the index within this page, restarting at "0" for each page.
					PayStatisticsItem itemBean = new PayStatisticsItem("" + i, realName, lastPayDate, state);
					activity.secondAdapter.addItem(itemBean);
				}
			}
			// E.g. with pageSize 10, 10 rows, offset 4 and pageNo 2, loading continues; 6 rows, or
			// pageNo 4, shows no-more.
			if (info.length2() >= activity.pageSize && (activity.offset != activity.pageNo)) {
				activity.secondListView.finishLoading();
			} else {
				activity.secondListView.showNoMore();
			}
		} else {
			ToastUtils.show2(activity.context, response.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.secondListView.finishLoading();
		activity.progressDialog.dismiss();
	}

}
