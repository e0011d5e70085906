/*
 * Click handler that dismisses the detail activity's imageDialog, so that dialog must exist before
 * any click arrives.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateDetailDismissListener implements android.view.View.OnClickListener
{

	final AccecpEvaluateDetailActivity activity;
	
	EvaluateDetailDismissListener(AccecpEvaluateDetailActivity accecpevaluatedetailactivity)
	{
		super();
		activity = accecpevaluatedetailactivity;
	}

	@Override
	public void onClick(View view)
	{
		activity.imageDialog.dismiss();
	}
}
