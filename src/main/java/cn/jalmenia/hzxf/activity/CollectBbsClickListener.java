/*
 * Closes VanguardForumActivity's shared popup and sets it to null. It then opens
 * MyCollectBbsActivity for a logged-in user, or LoginActivity otherwise. The popup must be
 * non-null when the click arrives.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class CollectBbsClickListener implements View.OnClickListener {
    final VanguardForumActivity activity;

    CollectBbsClickListener(VanguardForumActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
        if (activity.loggedIn) {
            activity.startPage(MyCollectBbsActivity.class);
        } else {
            activity.startPage(LoginActivity.class);
        }
    }
}
