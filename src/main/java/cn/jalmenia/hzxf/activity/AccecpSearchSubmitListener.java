/*
 * Click handler for the search form. When the activity's validateInput passes, it puts the name,
 * phone and appeal number text into a Bundle and opens AccecpEvaluateListActivity with it.
 * Otherwise the click does nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

class AccecpSearchSubmitListener implements android.view.View.OnClickListener
{

	final AccecpSearchActivity activity;
	
	AccecpSearchSubmitListener(AccecpSearchActivity accecpsearchactivity)
	{
	
		super();
		activity = accecpsearchactivity;
	}

	@Override
	public void onClick(View view)
	{
		
		if (activity.validateInput()){
			Bundle bundle = new Bundle();
			bundle.putString("name", activity.nameEdit.getText().toString());
			bundle.putString("phone", activity.phoneEdit.getText().toString());
			bundle.putString("number", activity.appealNumberEdit.getText().toString());
			activity.openActivity(AccecpEvaluateListActivity.class,bundle);
		}
	}
}
