/*
 * Loads the organisation counts into four text views and a bar chart with the same four values.
 */
package cn.jalmenia.hzxf.activity;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

// 基层组织数量统计-加载回调: info {title, nsumone 党委, nsumtwo 党总支, nsumthree 党支部, total}
class StatisticsCallback extends a_2<Object> {
	final BottomCountActivity activity;

	StatisticsCallback(BottomCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i<?> request, String response, b headers) {
		super.a(request, response, headers);
		// Closing the dialog before parsing means it still closes if a count is not an integer and
		// parseInt throws NumberFormatException.
		activity.progressDialog.dismiss();
		JsonNode root = JsonNode.parse(response);
		if (root.getString("result").equals("0")) {
			JsonNode info = root.getChild("info");
			activity.nameView.setText(info.getString("title"));
			activity.firstCountView.setText(info.getString("nsumone"));
			activity.secondCountView.setText(info.getString("nsumtwo"));
			activity.thirdCountView.setText(info.getString("nsumthree"));
			activity.totalView.setText(info.getString("total"));
			// The chart bars run in a fixed order: 党委, 党总支, 党支部, then 总数. For example, counts "3",
			// "5", "12", "20" become bars of 3, 5, 12 and 20.
			List<StatItem> items = new ArrayList<StatItem>();
			items.add(new StatItem(Integer.parseInt(info.getString("nsumone")), "党委"));
			items.add(new StatItem(Integer.parseInt(info.getString("nsumtwo")), "党总支"));
			items.add(new StatItem(Integer.parseInt(info.getString("nsumthree")), "党支部"));
			items.add(new StatItem(Integer.parseInt(info.getString("total")), "总数"));
			activity.chartView.setmUnit("个数/组织");
			activity.chartView.setData(items, 50, 10);
		} else {
			// On any result other than "0", the views keep their old values and the server message
			// is shown.
			ToastUtils.show2(activity.context, root.getString("msg"));
		}
	}

	@Override
	public void b(String msg) {
		super.b(msg);
		activity.progressDialog.dismiss();
	}
}
