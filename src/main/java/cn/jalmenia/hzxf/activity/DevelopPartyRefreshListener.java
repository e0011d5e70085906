/*
 * Query button handler that just calls the activity's query(), showing no progress dialog of its
 * own.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 查询按钮监听器
class DevelopPartyRefreshListener implements View.OnClickListener
{
	private DevelopPartyActivity activity;
	
	DevelopPartyRefreshListener(DevelopPartyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.query();
	}

}
