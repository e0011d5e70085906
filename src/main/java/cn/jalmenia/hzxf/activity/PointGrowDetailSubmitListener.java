/*
 * Submits the point-grow form once the activity's checkInput passes. It shows a progress dialog
 * and builds a JSON object from the two cultivator ids, the person, the type and the issue date.
 * It posts the string form with PointGrowSubmitCallback handling the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.net.ApiRequests;

class PointGrowDetailSubmitListener implements View.OnClickListener {
	final PointGrowDetailActivity activity;
	
	PointGrowDetailSubmitListener(PointGrowDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (activity.checkInput()) {
			activity.progressDialog.setMessage("提交中...");
			activity.progressDialog.show();
			JSONObject json = new JSONObject();
			try {
				json.put("firCultivatorId", activity.grow1Id);
				json.put("secCultivatorId", activity.grow2Id);
				json.put("operId", activity.personId);
				json.put("operName", activity.nameView.getText().toString());
				json.put("typeId", activity.type);
				json.put("issueDate", activity.timeView.getText().toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			ApiRequests.getInstance().submitJsonStr(activity, activity.sessionId, json.toString(), new PointGrowSubmitCallback(activity));
		}
	}
}
