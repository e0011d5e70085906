/*
 * Saves the switch state to the preferences under keySaveGprs. A checked switch stores true and an
 * unchecked one stores false, so the stored flag always follows the latest toggle.
 */
package cn.jalmenia.hzxf.fragment;

import android.widget.CompoundButton;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingFragment fragment;

    SettingSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches write the same key, which differs only in the value, so the preference
        // ends up holding isChecked.
        if (isChecked) {
            PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keySaveGprs, true);
        } else {
            PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keySaveGprs, false);
        }
    }
}
