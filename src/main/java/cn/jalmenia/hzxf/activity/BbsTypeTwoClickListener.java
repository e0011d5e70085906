/*
 * Popup menu entry for VanguardForumActivity that differs from the type-one handler only in the
 * value "2". It closes and clears the shared popup. For a logged-in user it writes the type into
 * the caller's own bundle and opens MyBbsActivity; otherwise it opens LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

class BbsTypeTwoClickListener implements View.OnClickListener {
    final VanguardForumActivity activity;
    final Bundle bundle;

    BbsTypeTwoClickListener(VanguardForumActivity argActivity,
                            Bundle argBundle) {
        this.activity = argActivity;
        this.bundle = argBundle;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
        if (activity.loggedIn) {
            this.bundle.putString("type", "2");
            activity.startPage(MyBbsActivity.class, this.bundle);
        } else {
            activity.startPage(LoginActivity.class);
        }
    }
}
