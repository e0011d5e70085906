/*
 * Logs the user out by blanking the stored session id, user and password, setting keyHasLogged to
 * false, and then finishing every activity that ActivityStack tracks.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

class LogoutClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    LogoutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The preferences are written before the activities finish, so the cleared state is
        // already stored when the screens close.
        PrefsUtil.putString(fragment.getActivity(), PrefKeys.prefFileName, "sessionid", "");
        PrefsUtil.putBoolean(fragment.getActivity(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
        PrefsUtil.putString(fragment.getActivity(), PrefKeys.prefFileName, "user", "");
        PrefsUtil.putString(fragment.getActivity(), PrefKeys.prefFileName, "password", "");
        // This runs last, after all four preference writes.
        ActivityStack.getInstance().finishAll();
    }
}
