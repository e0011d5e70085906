package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateDetailRetryListener implements View.OnClickListener
{

	final AccecpEvaluateDetailActivity activity;
	
	EvaluateDetailRetryListener(AccecpEvaluateDetailActivity accecpevaluatedetailactivity)
	{

		super();
		activity = accecpevaluatedetailactivity;
	}

	@Override
	public void onClick(View view)
	{
		// Always shows picImage5 through showImageDialog; the clicked view itself is not used.
		activity.showImageDialog(activity.picImage5);
	}
	
}
