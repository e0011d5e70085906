/*
 * Click handler that finishes the ZxingActivity it reaches through the activity field of the given
 * ZxingResultHandler.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener
{

	final ZxingResultHandler handler;
	
	DialogCloseClickListener(ZxingResultHandler zxingresulthandler)
	{
		
		super();
		handler = zxingresulthandler;
	}

	@Override
	public void onClick(View view)
	{
		handler.activity.finish();
		
	}
}
