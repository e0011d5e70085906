/*
 * When the start month picker closes, its year-month is copied into startText unless it falls
 * after the end picker's; in that case a toast is shown and startText keeps its earlier text.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

// 开始时间-关闭监听器
class DevelopGrowStartDateDismissListener implements DialogInterface.OnDismissListener
{
	private DevelopGrowCountAtivity activity;
	
	DevelopGrowStartDateDismissListener(DevelopGrowCountAtivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		// Without an end picker the start is taken as is. Example: start month 7 against end month
		// 4 in the same year is rejected, as is any later start year; the same month passes.
		if (activity.endPicker != null)
		{
			int endYear = activity.endPicker.getYear(),
					endMonth = activity.endPicker.getMonth();
			if (endYear < activity.startPicker.getYear())
				ToastUtils.show2(activity, "开始时间必须早于结束时间!");
			else if (endYear == activity.startPicker.getYear() && endMonth < activity.startPicker.getMonth())
				ToastUtils.show2(activity, "开始时间必须早于结束时间!");
			else
				activity.startText.setText(activity.startPicker.getYearMonth());
		}
		else
			activity.startText.setText(activity.startPicker.getYearMonth());
	}

}
