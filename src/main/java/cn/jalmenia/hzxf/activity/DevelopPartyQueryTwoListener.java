/*
 * Click handler for query condition 2 that only calls the activity's showPicker with 2; the
 * condition-1 listener passes 1.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 查询条件2点击监听器
class DevelopPartyQueryTwoListener implements View.OnClickListener
{
	private DevelopPartyActivity activity;
	
	DevelopPartyQueryTwoListener(DevelopPartyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.showPicker(2);
	}

}
