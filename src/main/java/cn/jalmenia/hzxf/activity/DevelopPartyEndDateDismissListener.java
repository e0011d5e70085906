/*
 * When the end month picker closes, its year-month is copied into endText only if it is not
 * earlier than the start picker's; otherwise a toast is shown and endText keeps its previous text.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.util.ToastUtils;

// 结束时间-关闭监听器
class DevelopPartyEndDateDismissListener implements DialogInterface.OnDismissListener
{
	private DevelopPartyActivity activity;
	
	DevelopPartyEndDateDismissListener(DevelopPartyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		// With no start picker yet there is nothing to compare, so the end value is accepted.
		// Example: start month 5 with end month 3 in the same year is rejected, as is any earlier
		// end year; equal months pass.
		if (activity.startPicker != null)
		{
			int startYear = activity.startPicker.getYear(),
					startMonth = activity.startPicker.getMonth();
			if (startYear > activity.endPicker.getYear())
				ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
			else if (startYear == activity.endPicker.getYear() && startMonth > activity.endPicker.getMonth())
				ToastUtils.show2(activity, "结束时间必须晚于开始时间!");
			else
				activity.endText.setText(activity.endPicker.getYearMonth());
		}
		else
			activity.endText.setText(activity.endPicker.getYearMonth());
	}

}
