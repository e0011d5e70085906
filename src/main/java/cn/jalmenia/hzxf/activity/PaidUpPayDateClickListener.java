/*
 * Click handler that builds the year-month dialog only on the first click. It stores the dialog in
 * the activity's loader field with a fixed title and a PaidUpPayDateDismissListener, then shows
 * it. Later clicks reuse that same dialog, keeping its last choice.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDialog;

/**
 * 日期按钮点击监听器
 *
 */
class PaidUpPayDateClickListener implements View.OnClickListener {

	final PaidUpPayStatisticsNewActivity activity;

	PaidUpPayDateClickListener(PaidUpPayStatisticsNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.loader == null) {
			activity.loader = new YearMonthDialog(activity, R.style.transparentFrameWindowStyle);
			activity.loader.setTypeText("\u9009\u62e9\u7edf\u8ba1\u65f6\u95f4");
			activity.loader.setOnDismissListener(new PaidUpPayDateDismissListener(PaidUpPayDateClickListener.this));
		}
		activity.loader.show();
	}

}
