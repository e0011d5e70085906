/*
 * Popup menu entry for VanguardForumActivity. It closes the shared popup and sets it to null. For
 * a logged-in user it then writes type "1" into the given bundle and opens MyBbsActivity.
 * Otherwise it opens LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

class BbsTypeOneClickListener implements View.OnClickListener {
    final Bundle bundle;
    final VanguardForumActivity activity;

    BbsTypeOneClickListener(VanguardForumActivity argActivity, Bundle argBundle) {
        this.activity = argActivity;
        this.bundle = argBundle;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
        if (activity.loggedIn) {
            this.bundle.putString("type", "1");
            activity.startPage(MyBbsActivity.class, this.bundle);
        } else {
            activity.startPage(LoginActivity.class);
        }
    }
}
