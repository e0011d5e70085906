/*
 * Hosts four tab fragments in one container and switches between them with a RadioGroup. onCreate
 * creates a shared static progress dialog and recovers any fragments the FragmentManager already
 * holds, using their tags "one" to "four". It then builds the title and tab views and opens the
 * tab given by the "num" extra. Each switch goes through showFragment, which hides every existing
 * fragment and then adds the chosen one on first use or shows it again. updateTabColors paints the
 * chosen tab's text and underline orange and resets the other three to black text on a white
 * underline.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.fragment.ThreeAndOne_FourFragment;
import cn.jalmenia.hzxf.fragment.ThreeAndOne_OneFragment;
import cn.jalmenia.hzxf.fragment.ThreeAndOne_ThreeFragment;
import cn.jalmenia.hzxf.fragment.ThreeAndOne_TwoFragment;
import cn.jalmenia.hzxf.util.TitleBar;

/**三会一课*/
public class ThreeAndOneActivity extends FragmentActivity {
    //Fragment管理器
    private android.support.v4.app.FragmentManager fragmentManager;

    //用于标记四个RadioButton的所在的View
    private View viewOne;
    private View viewTwo;
    private View viewThree;
    private View viewFour;
    private RadioGroup tabGroup;
    //定义四个按钮，判断点击事件用
    private RadioButton radioOne;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private RadioButton radioFour;
    //定义四个Fragment界面，全部都是懒加载
    private ThreeAndOne_OneFragment oneFragment;
    private ThreeAndOne_TwoFragment twoFragment;
    private ThreeAndOne_ThreeFragment threeFragment;
    private ThreeAndOne_FourFragment fourFragment;

    /**
     * It is public and static, so other classes can use it; it is created in onCreate and set to
     * null in onDestroy, so any use after that must check for null.
     */
    public static ProgressDialog progressDialog; //加载框定义为静态变量

    //在onCreate()中调用，初始化控件
    private void initViews() {
        //获取控件
        tabGroup = (RadioGroup)
                findViewById(R.id.group_threeandone);

        radioOne = (RadioButton)
                findViewById(R.id.radio_one);
        radioTwo = (RadioButton)
                findViewById(R.id.radio_two);
        radioThree = (RadioButton)
                findViewById(R.id.radio_three);
        radioFour = (RadioButton)
                findViewById(R.id.radio_four);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);

        //定义RadioGroup.setOnCheckedChangeListener()事件的处理方法
        tabGroup.setOnCheckedChangeListener(new ThreeAndOneRadioListener(this));
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_threeandone);
        progressDialog = new ProgressDialog(this); //加载框
        progressDialog.setMessage("加载中..."); //静态变量progressDialog
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag reuses the ones the FragmentManager restored after the
        // activity was recreated, instead of adding a second copy; these tags must match the ones
        // used in showFragment.
        oneFragment = (ThreeAndOne_OneFragment) fragmentManager.findFragmentByTag("one");
        twoFragment = (ThreeAndOne_TwoFragment) fragmentManager.findFragmentByTag("two");
        threeFragment = (ThreeAndOne_ThreeFragment) fragmentManager.findFragmentByTag("three");
        fourFragment = (ThreeAndOne_FourFragment) fragmentManager.findFragmentByTag("four");
        //第一个参数是context，第二个参数是标题
        new TitleBar(this, "三会一课");

        // This must run before the tab selection below, because updateTabColors and the setChecked
        // calls use the views bound here.
        initViews();

        //从另一个activity获取参数值
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String num = extras.getString("num"); //从Bundle中获取该变量

        //按num显示对应的标签页
        if(num.equals("1")) {
            // num picks the opening tab; for example "3" shows the third fragment, colours its tab
            // and checks radioThree, while a value other than "1" to "4" selects nothing here.
            showFragment(1);
            updateTabColors(1);
            radioOne.setChecked(true);
        } else if(num.equals("2")) {
            showFragment(2);
            updateTabColors(2);
            radioTwo.setChecked(true);
        } else if(num.equals("3")) {
            showFragment(3);
            updateTabColors(3);
            radioThree.setChecked(true);
        } else if(num.equals("4")) {
            showFragment(4);
            updateTabColors(4);
            radioFour.setChecked(true);
        }
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so it no longer holds the dialog of this finished activity.
        progressDialog = null;
    }

    //隐藏四个主界面
    private void hideFragments(android.support.v4.app.FragmentTransaction transaction) {
        // Only fragments created or recovered so far are hidden; a null one has not been added to
        // the container.
        if(oneFragment != null) {
            transaction.hide(oneFragment);
        }
        if(twoFragment != null) {
            transaction.hide(twoFragment);
        }
        if(threeFragment != null) {
            transaction.hide(threeFragment);
        }
        if(fourFragment != null) {
            transaction.hide(fourFragment);
        }
    }

    //更新TabColors，渲染顶栏文字及下划线
    //参数num：用户选中要渲染的按钮编号
    final void updateTabColors(int num) {
        // Every case sets all four tabs, so the result does not depend on the previous selection.
        // For example, num 2 gives radioTwo orange text and viewTwo an orange underline, and the
        // other three get black text and white underlines; values outside 1 to 4 change nothing.
        switch(num) {
            case 1:
                radioOne.setTextColor(getResources()
                        .getColor(R.color.orange)); //渲染文字颜色
                radioTwo.setTextColor(getResources()
                        .getColor(R.color.black));
                radioThree.setTextColor(getResources()
                        .getColor(R.color.black));
                radioFour.setTextColor(getResources()
                        .getColor(R.color.black));

                viewOne.setBackgroundResource(R.color.orange); //渲染下划线颜色
                viewTwo.setBackgroundResource(R.color.white);
                viewThree.setBackgroundResource(R.color.white);
                viewFour.setBackgroundResource(R.color.white);
                break;
            case 2:
                radioOne.setTextColor(getResources()
                        .getColor(R.color.black));
                radioTwo.setTextColor(getResources()
                        .getColor(R.color.orange));
                radioThree.setTextColor(getResources()
                        .getColor(R.color.black));
                radioFour.setTextColor(getResources()
                        .getColor(R.color.black));

                viewOne.setBackgroundResource(R.color.white);
                viewTwo.setBackgroundResource(R.color.orange);
                viewThree.setBackgroundResource(R.color.white);
                viewFour.setBackgroundResource(R.color.white);
                break;
            case 3:
                radioOne.setTextColor(getResources()
                        .getColor(R.color.black));
                radioTwo.setTextColor(getResources()
                        .getColor(R.color.black));
                radioThree.setTextColor(getResources()
                        .getColor(R.color.orange));
                radioFour.setTextColor(getResources()
                        .getColor(R.color.black));

                viewOne.setBackgroundResource(R.color.white);
                viewTwo.setBackgroundResource(R.color.white);
                viewThree.setBackgroundResource(R.color.orange);
                viewFour.setBackgroundResource(R.color.white);
                break;
            case 4:
                radioOne.setTextColor(getResources()
                        .getColor(R.color.black));
                radioTwo.setTextColor(getResources()
                        .getColor(R.color.black));
                radioThree.setTextColor(getResources()
                        .getColor(R.color.black));
                radioFour.setTextColor(getResources()
                        .getColor(R.color.orange));

                viewOne.setBackgroundResource(R.color.white);
                viewTwo.setBackgroundResource(R.color.white);
                viewThree.setBackgroundResource(R.color.white);
                viewFour.setBackgroundResource(R.color.orange);
                break;
        }
    }

    //显示Fragment主界面，修改为懒加载
    //参数num：用户选中要渲染的Fragment界面
    final void showFragment(int num) {
        // Hiding every fragment first, in the same transaction, leaves only the chosen one visible
        // once the transaction is committed.
        android.support.v4.app.FragmentTransaction transaction =
                fragmentManager.beginTransaction();
        hideFragments(transaction); //先隐藏所有Fragment

        switch(num) {
            case 1:
                if(oneFragment == null) {
                    // On first use the fragment is created and added under its tag, which is how
                    // onCreate finds it again after recreation; only re-shown fragments receive
                    // setUserVisibleHint.
                    oneFragment = new ThreeAndOne_OneFragment(); //实例化

                    transaction.add
                            (R.id.content_threeandone,
                                    oneFragment, "one"); //加入FrameLayout
                } else {
                    transaction.show(oneFragment); //显示已有的Fragment
                    // hide and show do not change the user-visible hint by themselves, so it is
                    // set explicitly when an existing fragment comes back.
                    oneFragment.setUserVisibleHint(true);
                }
                break;
            case 2:
                if(twoFragment == null) {
                    twoFragment = new ThreeAndOne_TwoFragment();
                    transaction.add(R.id.content_threeandone, twoFragment, "two");
                } else {
                    transaction.show(twoFragment); //显示已有的Fragment
                    twoFragment.setUserVisibleHint(true);
                }
                break;
            case 3:
                if(threeFragment == null) {
                    threeFragment = new ThreeAndOne_ThreeFragment();
                    transaction.add(R.id.content_threeandone, threeFragment, "three");
                } else {
                    transaction.show(threeFragment); //显示已有的Fragment
                    threeFragment.setUserVisibleHint(true);
                }
                break;
            case 4:
                if(fourFragment == null) {
                    fourFragment = new ThreeAndOne_FourFragment();
                    transaction.add(R.id.content_threeandone, fourFragment, "four");
                } else {
                    transaction.show(fourFragment); //显示已有的Fragment
                    fourFragment.setUserVisibleHint(true);
                }
                break;
        }

        // commit schedules the transaction rather than running it at once, so the fragment changes
        // take effect when the main thread processes it.
        transaction.commit(); //提交
    }
}
