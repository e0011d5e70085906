/*
 * Responds to the check box on the evaluation screen. Checking it shows the activity's rating
 * layout and sets its status to "1". Unchecking it hides the layout and sets status to "0".
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.CompoundButton;

class AccecpEvaluateCompleteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AccecpEvaluateCompleteActivity activity;

    AccecpEvaluateCompleteCheckListener(AccecpEvaluateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.ratingLayout.setVisibility(View.VISIBLE);
            activity.status = "1";
        } else {
            activity.ratingLayout.setVisibility(View.GONE);
            activity.status = "0";
        }

    }
}
