/*
 * Switches the home screen's bottom tabs: each checked radio button maps to fragment and colour
 * index 1 to 4, and the radio_my and radio_personal tabs also send a logged-out user to
 * LoginActivity with flag "1".
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

/**
 * 底部tab切换监听器
 */
class HomeTabChangeListener implements RadioGroup.OnCheckedChangeListener {

    final HomeActivity activity;

    HomeTabChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The login flag is re-read from preferences on every change, so a login finished
        // elsewhere is seen the next time a tab is checked.
        activity.isLoggedIn = PrefsUtil.getBoolean(activity, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, LoginActivity.class);

        // Checking the current tab again does nothing here, but selectedTab is still written
        // below.
        if (activity.selectedTab != checkedId) {
            switch (checkedId) {
                case R.id.radio_main:
                    activity.showFragment(1);
                    activity.selectTabColor(1);
                    break;
                case R.id.radio_my:
                    activity.selectTabColor(2);
                    activity.showFragment(2);
                    if (!activity.isLoggedIn) {
                        bundle.putString("flag", "1");
                        intent.putExtras(bundle);
                        // The fragment is shown before LoginActivity opens, so returning without
                        // logging in leaves that tab's fragment on screen.
                        activity.startActivity(intent);
                    }
                    break;
                case R.id.radio_personal:
                    activity.selectTabColor(3);
                    activity.showFragment(3);
                    if (!activity.isLoggedIn) {
                        bundle.putString("flag", "1");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;
                case R.id.radio_setting:
                    activity.showFragment(4);
                    activity.selectTabColor(4);
                    break;
            }
        }
        activity.selectedTab = checkedId;
    }

}
