/*
 * Cancel handler: finishes FontActivity without storing fontSize, so a size picked in the list is
 * not saved to preferences.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 取消按钮监听器
class FontCancelListener implements View.OnClickListener
{
	private FontActivity activity;
	
	FontCancelListener(FontActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.finish();
	}

}
