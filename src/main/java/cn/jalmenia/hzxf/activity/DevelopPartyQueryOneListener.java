/*
 * Click handler for query condition 1 that only calls the activity's showPicker with 1; the
 * condition-2 listener passes 2.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 查询条件1点击监听器
class DevelopPartyQueryOneListener implements View.OnClickListener
{
	private DevelopPartyActivity activity;
	
	DevelopPartyQueryOneListener(DevelopPartyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.showPicker(1);
	}

}
