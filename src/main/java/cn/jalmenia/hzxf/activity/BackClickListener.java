/*
 * Closes the point-grow detail screen by finishing its activity whenever the bound view is
 * clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final PointGrowDetailActivity activity;
	
	BackClickListener(PointGrowDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
