/*
 * Shows the fragment's update dialog and then runs an update check that is given the activity,
 * true and that same dialog.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.util.UpdateHelper;

class ClearCacheClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    ClearCacheClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before the check starts, and it is passed to the helper as well.
        fragment.updateDialog.show();
        UpdateHelper.checkForUpdate(fragment.getActivity(), true, fragment.updateDialog);
    }
}
