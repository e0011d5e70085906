/*
 * Fills the payment-record screen from a reply, and dismisses the progress dialog in both a and b.
 * Result "-1" shows the msg and opens LoginActivity with flag "1", and other results only show the
 * msg.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class PaidUpRecordCallback extends com.c.a.a.d.a_2<Object> {

	final PaidUpRecordActivity activity;

	PaidUpRecordCallback(PaidUpRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.c.a.a.i<?> responseInfo, String entity, com.c.a.a.b.b response) {
		super.a(responseInfo, entity, response);
		activity.progressDialog.dismiss();
		JsonNode obj = JsonNode.parse(entity);
		String result = obj.getString("result");
		// On result "0", the first entry of info.talk supplies the name, organisation, amount,
		// last pay date and unpaid text. The reply must carry info with a non-empty talk array.
		if (result.equals("0")) {
			JsonNode info = obj.getChild("info");
			JsonNode items = info.getChild("talk");
			JsonNode item = items.getItem(0);
			String realName = item.getString("realName");
			String organName = item.getString("organName");
			String dfAmount = item.getString("dfAmount");
			String lastPayDate = item.getString("lastPayDate");
			String pay = item.getString("pay");
			String month = item.getString("month");
			activity.nameText.setText(realName);
			activity.placeText.setText(organName);
			// A fixed unit label is appended to the amount.
			activity.shouldPayText.setText(dfAmount + "\u5143");
			activity.toMonthText.setText(lastPayDate);
			activity.noPayText.setText(pay);
			// A month counts as given unless it is null, empty, "-" or the text "null". In that
			// case the pay button is shown with the month; otherwise the month text is cleared and
			// the button hidden.
			if (month != null && !month.equals("-") && !month.equals("") && !month.equals("null")) {
				activity.payButton.setVisibility(View.VISIBLE);
				activity.noPayMonthText.setText(month);
			} else {
				activity.noPayMonthText.setText("");
				activity.payButton.setVisibility(View.GONE);
			}
		} else if (result.equals("-1")) {
			ToastUtils.show2(activity, obj.getString("msg"));
			Bundle bundle = new Bundle();
			Intent intent = new Intent(activity, LoginActivity.class);
			bundle.putString("flag", "1");
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			ToastUtils.show2(activity, obj.getString("msg"));
		}
	}

	@Override
	public void b(String error) {
		super.b(error);
		activity.progressDialog.dismiss();
	}
}
