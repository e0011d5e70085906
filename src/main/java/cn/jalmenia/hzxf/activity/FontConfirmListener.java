/*
 * Confirm handler that raises AppState.fontSizeChanged, saves the activity's current fontSize
 * under keyFontSize in preferences, then finishes the activity; the value saved is whatever
 * FontSelectListener last stored in fontSize.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

// 设置按钮监听器
class FontConfirmListener implements View.OnClickListener
{
	private FontActivity activity;
	
	FontConfirmListener(FontActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		AppState.fontSizeChanged = true;//true--字体大小有更改
		PrefsUtil.putString(activity, PrefKeys.prefFileName, 
				PrefKeys.keyFontSize, activity.fontSize);
		activity.finish();
	}

}
