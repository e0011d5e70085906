/*
 * Query button handler: shows the progress dialog, which DevelopGrowLoadCallback later dismisses,
 * then calls the activity's query().
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 查询按钮监听器
class DevelopGrowQueryButtonListener implements View.OnClickListener
{
	private DevelopGrowCountAtivity activity;
	
	DevelopGrowQueryButtonListener(DevelopGrowCountAtivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.progressDialog.show();
		activity.query();
	}

}
