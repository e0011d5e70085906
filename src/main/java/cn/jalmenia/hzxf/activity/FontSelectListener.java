/*
 * Receives list selections for FontActivity: a value equal to the current fontSize is ignored,
 * while a new one is stored and the font items are reloaded with it.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.StringCallback;

// 列表选择监听器
class FontSelectListener implements StringCallback
{
	private FontActivity activity;
	
	FontSelectListener(FontActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(String data) 
	{
		if (!data.equals(activity.fontSize))
		{
			// fontSize is set before loadFontItems runs, so the activity already holds the new
			// size while it reloads.
			activity.fontSize = data;
			activity.loadFontItems(data);
		}
	}

}
