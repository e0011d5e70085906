/*
 * Click handler for marking selected messages as read. When at least one message is selected, it
 * shows a progress dialog and joins the ids held as values of the static selectedItems map into
 * one string. It then sends that string through getInfoDetail, and NoticeSecondActionCallback
 * handles the reply. With nothing selected it only shows a toast.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Context;
import android.view.View;

import java.util.List;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.MapUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 阅读的点击监听器
 *
 */
class NoticeSecondReadClickListener implements View.OnClickListener {

	final NoticeSecondSystemActivity activity;

	NoticeSecondReadClickListener(NoticeSecondSystemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (NoticeSecondSystemActivity.selectedItems.size() == 0) {
			ToastUtils.show2(activity, "\u8fd8\u672a\u9009\u62e9\u5f85\u64cd\u4f5c\u6d88\u606f!");
		} else {
			activity.progressDialog.setMessage("\u64cd\u4f5c\u4e2d...");
			activity.progressDialog.show();
			List<String> keys = MapUtil
					.getKeys(NoticeSecondSystemActivity.selectedItems);
			String ids = "";
			// A single selection is sent bare. Otherwise the values are joined in the key order
			// that MapUtil.getKeys returns, with a comma after every entry but the last, e.g. ids
			// a, b give "a,b".
			if (NoticeSecondSystemActivity.selectedItems.size() == 1) {
				ids = NoticeSecondSystemActivity.selectedItems.get(keys.get(0));
			} else {
				// 多条消息的id以逗号拼接
				for (int i = 0; i < keys.size(); i++) {
					if (i != keys.size() - 1) {
						ids += NoticeSecondSystemActivity.selectedItems.get(keys
								.get(i)) + ",";
					} else {
						ids += NoticeSecondSystemActivity.selectedItems.get(keys
								.get(i));
					}
				}
			}
			ApiRequests.getInstance().getInfoDetail((Context) activity,
					activity.sessionId, ids, new NoticeSecondActionCallback(activity));
		}
	}
}
