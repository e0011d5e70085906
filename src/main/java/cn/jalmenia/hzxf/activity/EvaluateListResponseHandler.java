/*
 * Handles the reply to the evaluation list request for AccecpEvaluateListActivity. The overridden
 * a hides the loading view, empties the adapter and parses the response text as JSON. On result 0
 * it builds at most one AppealItem from the info object and shows or hides the evaluate button. On
 * result -1 it opens LoginActivity and toasts msg, and on any other result it toasts msg and hides
 * the button. The override b only hides the loading view.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.AppealItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class EvaluateListResponseHandler extends com.c.a.a.d.a_2<Object>
{

	final AccecpEvaluateListActivity activity;
	
	EvaluateListResponseHandler(AccecpEvaluateListActivity accecpevaluatelistactivity)
	{
		super();
		activity = accecpevaluatelistactivity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b state)
	{
		super.a(request, response, state);
		activity.hideLoading();
		
		// The adapter is cleared before parsing, so a reply without info leaves the list empty
		// instead of keeping the previous item.
		activity.adapter.clear();
		
		
		JsonNode root = JsonNode.parse(response);
		String result = root.getString("result");
		if (result.equals("0"))
		{
			JsonNode info = root.getChild("info");
			if (info != null && info.length2() > 0){
				activity.evaluateButton.setVisibility(View.VISIBLE);
				activity.filter = info.getString("uuid");
				String serviceitemName = info.getString("serviceitemName");
				String contactsName = info.getString("contactsName");
				String contactsPhone = info.getString("contactsPhone");
				String duration = info.getString("duration");
				String joinedDyNum = info.getString("joinedDyNum");
				String isfinished = info.getString("isfinished");
				String pointText = info.getString("point");
				int point = 0;
				// An absent or empty point stays 0, and any other text must parse as an integer:
				// for example "4" gives 4.
				if (pointText != null && !pointText.equals("")) 
				point = Integer.parseInt(pointText);
				
				AppealItem appealitem = new AppealItem(activity.filter, contactsName, serviceitemName, duration, contactsPhone, joinedDyNum, isfinished, point);
				activity.adapter.add(appealitem);
				
				// A finished appeal (isfinished "1") hides the button that was made visible above,
				// and any other value keeps it shown.
				if (isfinished.equals("1")){
					activity.evaluateButton.setVisibility(View.GONE);
				}else{
					activity.evaluateButton.setVisibility(View.VISIBLE);
				}
			}else{
				activity.evaluateButton.setVisibility(View.GONE);
			}
		}else{
			if (result.equals("-1")){
				activity.openActivity(LoginActivity.class);
				ToastUtils.show2(activity.context, root.getString("msg"));
			}else{
				ToastUtils.show2(activity.context, root.getString("msg"));
				activity.evaluateButton.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void b(String message){
		super.b(message);
		activity.hideLoading();
	}


}
