/*
 * Ties a switch to two layouts: checked shows partySignCountLayout and endTimeLayout and sets
 * allowMembers to "1"; unchecked hides both with GONE, so they take no space, and sets it to "0".
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 开关监听器
 */
class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final ISendAndNeedActivity activity;

    ToggleVisibilityListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            activity.partySignCountLayout.setVisibility(View.VISIBLE);
            activity.endTimeLayout.setVisibility(View.VISIBLE);

            activity.allowMembers = "1";

        } else {
            activity.partySignCountLayout.setVisibility(View.GONE);
            activity.endTimeLayout.setVisibility(View.GONE);

            activity.allowMembers = "0";

        }

    }
}
