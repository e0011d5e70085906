/*
 * Click handler that opens AccecpEvaluateCompleteActivity with the activity's filter under the key
 * uuid. EvaluateListResponseHandler sets filter from the uuid of the latest info object it
 * receives.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

class  EvaluateListCompleteClickListener implements android.view.View.OnClickListener
{

	final AccecpEvaluateListActivity activity;
	
	 EvaluateListCompleteClickListener(AccecpEvaluateListActivity accecpevaluatelistactivity)
	{
			
		super();
		activity = accecpevaluatelistactivity;
	}

	@Override
	public void onClick(View view)
	{
		Bundle bundle = new Bundle();
		bundle.putString("uuid", activity.filter);
		activity.openActivity(AccecpEvaluateCompleteActivity.class,bundle);
	}
}
