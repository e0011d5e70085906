/*
 * Handles a page of per-organisation payment statistics. It dismisses the progress dialog, stores
 * totalPages in the activity's offset, and appends each info entry to dzbAdapter as a
 * PayStatisticsOrgItem. It then either reopens loading on dzbListView or marks the list as having
 * no more. A non-"0" result only shows the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PayStatisticsOrgItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 按组织统计缴费的回调
 *
 */
class PaidUpPayNewStatisticsCallback extends com.c.a.a.d.a_2<Object> {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayNewStatisticsCallback(PaidUpPayStatisticsNewActivity activity) {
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
		// totalPages is parsed only after the result check; Integer.parseInt throws
		// NumberFormatException when it is null or not a number.
		if (result.equals("0")) {
			activity.offset = Integer.parseInt(totalPages);
			JsonNode info = response.getChild("info");
			if (info != null && info.length2() > 0) {
				for (int i = 0; i < info.length2(); i++) {
					JsonNode item = info.getItem(i);
					String org = item.getString("org");
					String payMonth = item.getString("payMonth");
					String planCount = item.getString("planCount");
					String actualCount = item.getString("actualCount");
					String nopayCount = item.getString("nopayCount");
					// The item id is the index within this page, so ids restart at "0" on every
					// page.
					PayStatisticsOrgItem itemBean = new PayStatisticsOrgItem("" + i, org, payMonth, planCount, actualCount, nopayCount);
					activity.dzbAdapter.addItem(itemBean);
				}
			}
			// Loading stays open only when the page is full and this is not the last page. E.g.
			// with pageSize 10, 10 rows, offset 3 and pageNo 2, loading continues; at pageNo 3 the
			// list shows no-more.
			if (info.length2() >= activity.pageSize && (activity.offset != activity.pageNo)) {
				activity.dzbListView.finishLoading();
			} else {
				activity.dzbListView.showNoMore();
			}
		} else {
			ToastUtils.show2(activity.context, response.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.dzbListView.finishLoading();
		activity.progressDialog.dismiss();
	}

}
