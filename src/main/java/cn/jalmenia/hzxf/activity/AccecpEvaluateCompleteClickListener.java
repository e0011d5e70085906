/*
 * Click handler that stores slot number 3 in the activity's picIndex field and only then calls its
 * showPickDialog method.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 照片选择按钮的点击监听器
 *
 */
class AccecpEvaluateCompleteClickListener implements View.OnClickListener {

	final AccecpEvaluateCompleteActivity activity;

	AccecpEvaluateCompleteClickListener(AccecpEvaluateCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.picIndex = 3;
		activity.showPickDialog();
	}

}
