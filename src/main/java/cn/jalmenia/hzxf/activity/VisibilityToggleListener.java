/*
 * Shows the evaluation detail screen's rating layout while the switch is checked. When it is
 * unchecked the layout is set to GONE, so it takes no space.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.CompoundButton;

class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
	
	final AccecpEvaluateDetailActivity activity;
	
	VisibilityToggleListener(AccecpEvaluateDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		if (arg1) {
			activity.ratingLayout.setVisibility(View.VISIBLE);
		} else {
			activity.ratingLayout.setVisibility(View.GONE);
		}
	}
}
