/*
 * Toggles the activity's popup menu each time its view is clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class VanguardDropdownListener implements View.OnClickListener {

    final VanguardForumActivity activity;

    VanguardDropdownListener(VanguardForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the popup is missing or hidden, showPopupMenu runs first and must leave popupWindow
        // non-null, because the next line shows it below myLayoutContainer.
        if (activity.popupWindow == null || !activity.popupWindow.isShowing()) {
            activity.showPopupMenu();
            activity.popupWindow.showAsDropDown(activity.myLayoutContainer, 0, 0);
        } else {
            activity.popupWindow.dismiss();
        }
    }
}
