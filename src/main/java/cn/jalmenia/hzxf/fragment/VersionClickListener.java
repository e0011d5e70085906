/*
 * Shows an alert with the title "Notice" that gives the current app version. The version name
 * comes from NetworkUtils and is prefixed with "V".
 */
package cn.jalmenia.hzxf.fragment;

import android.app.AlertDialog;
import android.view.View;

import cn.jalmenia.hzxf.util.NetworkUtils;

class VersionClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    VersionClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        // For a version name of 1.2, the message reads "当前版本:V1.2".
        builder.setMessage("当前版本:V" + NetworkUtils.getVersionName(fragment.getContext()));
        builder.setTitle("提示");
        builder.setNegativeButton("确认", new VersionDialogCloseListener(this));
        builder.show();
    }
}
