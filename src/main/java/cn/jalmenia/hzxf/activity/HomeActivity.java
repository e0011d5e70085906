/*
 * Hosts the app's four tabbed pages as fragments in one container, creating each page the first
 * time it is shown and afterwards only hiding and showing it. showFragment runs a single
 * transaction: it hides every fragment that exists, then adds or shows the one for index 1 to 4.
 * selectTabColor uses the same numbering to highlight the matching tab label. onCreate reattaches
 * fragments the system restored by tag before it shows page 1. A second back press within two
 * seconds calls ActivityStack's exitApp, and onResume rereads the login flag from preferences.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.fragment.MainFragment;
import cn.jalmenia.hzxf.fragment.MyBranchFragment;
import cn.jalmenia.hzxf.fragment.PersenalFragment;
import cn.jalmenia.hzxf.fragment.SettingFragment;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 首页Activity
 */
public class HomeActivity extends FragmentActivity {


    // 首页Fragment
    private MainFragment mainFragment;
    // 我的组织Fragment
    private MyBranchFragment myBranchFragment;
    // 个人信息Fragment
    private PersenalFragment personalFragment;
    // 设置信息Fragment
    private SettingFragment settingFragment;

    /**
     * Set in onCreate before showFragment(1) runs; showFragment would throw a NullPointerException
     * if it were called before this is assigned.
     */
    private FragmentManager fragmentManager;

    // 选项卡组件
    private RadioGroup tabGroup;
    private RadioButton radioMain;
    private RadioButton radioMy;
    private RadioButton radioPersonal;
    private RadioButton radioSetting;

    int selectedTab;
    /**
     * Refreshed from preferences on every onResume, and false when the key has never been stored.
     */
    boolean isLoggedIn;

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Only fields that are non-null are hidden, because a fragment that was never created
        // cannot be hidden. Nothing is committed here; the caller commits the same transaction
        // after adding or showing the requested fragment.
        if (mainFragment != null) {
            fragmentTransaction.hide(mainFragment);
        }
        if (myBranchFragment != null) {
            fragmentTransaction.hide(myBranchFragment);
        }
        if (personalFragment != null) {
            fragmentTransaction.hide(personalFragment);
        }
        if (settingFragment != null) {
            fragmentTransaction.hide(settingFragment);
        }

    }

    /**
     * 设置选项卡被选择时的文字颜色
     */
    final void selectTabColor(int index) {
        // Index 1 to 4 maps to the main, branch, personal and setting tabs. The chosen tab turns
        // orange and the other three turn black; for example, index 3 makes only radioPersonal
        // orange. Any other index leaves the colours unchanged. The radio fields are null until
        // initViews runs.
        switch (index) {
            case 1:
                radioMain.setTextColor(getResources().getColor(R.color.orange));
                radioMy.setTextColor(getResources().getColor(R.color.black));
                radioPersonal.setTextColor(getResources().getColor(R.color.black));
                radioSetting.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                radioMain.setTextColor(getResources().getColor(R.color.black));
                radioMy.setTextColor(getResources().getColor(R.color.orange));
                radioPersonal.setTextColor(getResources().getColor(R.color.black));
                radioSetting.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                radioMain.setTextColor(getResources().getColor(R.color.black));
                radioMy.setTextColor(getResources().getColor(R.color.black));
                radioPersonal.setTextColor(getResources().getColor(R.color.orange));
                radioSetting.setTextColor(getResources().getColor(R.color.black));
                break;
            case 4:
                radioMain.setTextColor(getResources().getColor(R.color.black));
                radioMy.setTextColor(getResources().getColor(R.color.black));
                radioPersonal.setTextColor(getResources().getColor(R.color.black));
                radioSetting.setTextColor(getResources().getColor(R.color.orange));
            default:
                break;
        }
    }

    /**
     * Uses the same 1 to 4 numbering as the tabs. Because every fragment is hidden first, only the
     * requested one is visible after the commit. An index outside 1 to 4 commits a transaction
     * that only hides fragments, which leaves the container blank.
     */
    final void showFragment(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 先隐藏Fragment
        hideFragments(fragmentTransaction);
        // 根据标签选择相应的Fragment

        switch (index) {
            case 1:
                // While AppState.fontSizeChanged is set, a new MainFragment replaces the field even if
                // one already exists. Clearing the flag means only the first such call does this.
                if (AppState.fontSizeChanged) {
                    mainFragment = new MainFragment();
                    // The tag "main" here, and "branch", "personal" and "setting" below, are the
                    // names onCreate looks up after recreation, so a tag must be changed in both
                    // places.
                    fragmentTransaction.add(R.id.content, mainFragment, "main");
                    AppState.fontSizeChanged = false;
                    break;
                }

                // The first visit creates and adds the fragment; later visits only show it again,
                // so the page keeps its state across tab switches.
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    fragmentTransaction.add(R.id.content, mainFragment, "main");
                } else {
                    fragmentTransaction.show(mainFragment);
                }
                break;
            case 2:
                if (myBranchFragment == null) {
                    myBranchFragment = new MyBranchFragment();
                    fragmentTransaction.add(R.id.content, myBranchFragment, "branch");
                } else {
                    fragmentTransaction.show(myBranchFragment);
                }
                break;
            case 3:
                if (personalFragment == null) {
                    personalFragment = new PersenalFragment();
                    fragmentTransaction.add(R.id.content, personalFragment, "personal");
                } else {
                    fragmentTransaction.show(personalFragment);
                }
                break;
            case 4:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    fragmentTransaction.add(R.id.content, settingFragment, "setting");
                } else {
                    fragmentTransaction.show(settingFragment);
                }
                break;

        }
        // FragmentTransaction.commit schedules the work on the main thread rather than running it
        // immediately.
        fragmentTransaction.commit();
    }

    /**
     * 初始化
     */
    private void initViews() {
        tabGroup = (RadioGroup) findViewById(R.id.group_home);
        radioMain = (RadioButton) findViewById(R.id.radio_main);
        radioMy = (RadioButton) findViewById(R.id.radio_my);
        radioPersonal = (RadioButton) findViewById(R.id.radio_personal);
        radioSetting = (RadioButton) findViewById(R.id.radio_setting);

        // The listener is built with this activity and kept in a field for as long as the group
        // uses it.
        checkedChangeListener = new HomeTabChangeListener(this);
        tabGroup.setOnCheckedChangeListener(checkedChangeListener);

    }

    private RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * Starts at 0, so the first back press always shows the toast instead of exiting.
     */
    long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Example: a press at time 10000 sees 0 + 2000 < 10000 and shows the toast. A second press
        // at 11500 sees 10000 + 2000 > 11500 and exits.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            ActivityStack.getInstance().exitApp(getApplicationContext());
        } else {
            ToastUtils.show2(this, "再按一次退出应用！");
        }

        // Updated in both branches, so each press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        setContentView(R.layout.activity_home);
        //获取FragmentManager
        fragmentManager = getSupportFragmentManager();
        // After recreation, the FragmentManager still holds the old fragments, but these fields
        // are null. Looking the fragments up by tag lets hideFragments hide them, and stops
        // showFragment(1) from adding a second MainFragment on top of the restored one.
        if (savedInstanceState != null) {
            mainFragment = (MainFragment) fragmentManager.findFragmentByTag("main");
            myBranchFragment = (MyBranchFragment) fragmentManager.findFragmentByTag("branch");
            personalFragment = (PersenalFragment) fragmentManager.findFragmentByTag("personal");
            settingFragment = (SettingFragment) fragmentManager.findFragmentByTag("setting");
        }
        initViews();
        // 展示首页
        showFragment(1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AppState is read as static state that outlives this activity. It is cleared when the
        // home screen is destroyed.
        AppState.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoggedIn = PrefsUtil.getBoolean(this, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
        // Only the main, branch and personal fragments that already exist get the visible hint;
        // settingFragment gets no call here.
        if (mainFragment != null) {
            mainFragment.setUserVisibleHint(true);
        }
        if (myBranchFragment != null) {
            myBranchFragment.setUserVisibleHint(true);

        }
        if (personalFragment != null) {
            personalFragment.setUserVisibleHint(true);
        }
    }

}
