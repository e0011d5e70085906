package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.fragment.GetNeedFragment;
import cn.jalmenia.hzxf.fragment.MyAppealFragment;
import cn.jalmenia.hzxf.fragment.SendNeedFragment;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyDutyActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Fragment管理者
     */
    private FragmentManager fragmentManager;

    /**
     * 我发布的
     */
    private SendNeedFragment sendNeedFragment;

    /**
     * 我领取的
     */
    private GetNeedFragment getNeedFragment;

    /**
     * 我申诉的
     */
    private MyAppealFragment myAppealFragment;

    /**
     * 选项卡1
     */
    private LinearLayout sendLayout;

    /**
     * 选项卡1图标
     */
    private ImageView sendIcon;

    /**
     * 选项卡1文字
     */
    private TextView sendText;

    /**
     * 选项卡2
     */
    private LinearLayout getLayout;

    /**
     * 选项卡2图标
     */
    private ImageView getIcon;

    /**
     * 选项卡2文字
     */
    private TextView getText;

    /**
     * 选项卡3
     */
    private LinearLayout appealLayout;

    /**
     * 选项卡3图标
     */
    private ImageView appealIcon;

    /**
     * 选项卡3文字
     */
    private TextView appealText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_duty);
        fragmentManager = getSupportFragmentManager();
        // After a restore, the fragment manager already holds the fragments. Looking them up by
        // the tags used in showFragment ("send", "get", "appeal") keeps showFragment from adding a
        // second copy.
        if (savedInstanceState != null) {
            sendNeedFragment = (SendNeedFragment) fragmentManager.findFragmentByTag("send");
            getNeedFragment = (GetNeedFragment) fragmentManager.findFragmentByTag("get");
            myAppealFragment = (MyAppealFragment) fragmentManager.findFragmentByTag("appeal");
        }
        initViews();
        new TitleBar(this, "党员责任岗");
        // Only the fragment is chosen here; updateTabs is not called, so the tabs keep the look
        // the layout gives them until one is clicked.
        showFragment(1);
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (sendNeedFragment != null) {
            fragmentTransaction.hide(sendNeedFragment);
        }
        if (getNeedFragment != null) {
            fragmentTransaction.hide(getNeedFragment);
        }
        if (myAppealFragment != null) {
            fragmentTransaction.hide(myAppealFragment);
        }
    }

    /**
     * The chosen tab gets its red icon and orange text, and the other two get gray icons and black
     * text. For example, index 2 makes only "get" red and orange. An index outside 1 to 3 changes
     * nothing.
     */
    private void updateTabs(int index) {
        switch (index) {
            case 1:
                sendIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_release_red);
                getIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_claim_gray);
                appealIcon.setBackgroundResource(R.mipmap.icon_appeal_gray);
                sendText.setTextColor(getResources().getColor(R.color.orange));
                getText.setTextColor(getResources().getColor(R.color.black));
                appealText.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                sendIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_release_gray);
                getIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_claim_red);
                appealIcon.setBackgroundResource(R.mipmap.icon_appeal_gray);
                sendText.setTextColor(getResources().getColor(R.color.black));
                getText.setTextColor(getResources().getColor(R.color.orange));
                appealText.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                sendIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_release_gray);
                sendText.setTextColor(getResources().getColor(R.color.black));
                getIcon.setBackgroundResource(R.mipmap.icon_party_responsibility_demand_claim_gray);
                getText.setTextColor(getResources().getColor(R.color.black));
                appealIcon.setBackgroundResource(R.mipmap.icon_appeal_red);
                appealText.setTextColor(getResources().getColor(R.color.orange));
                break;
        }
    }

    /**
     * 显示Fragment
     */
    private void showFragment(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);

        switch (index) {
            case 1:
                if (sendNeedFragment == null) {
                    sendNeedFragment = new SendNeedFragment();
                    fragmentTransaction.add(R.id.content, sendNeedFragment, "send");
                } else {
                    fragmentTransaction.show(sendNeedFragment);
                    // Only a fragment that is shown again gets this call; a newly added fragment
                    // does not get it here.
                    sendNeedFragment.setUserVisibleHint(true);
                }
                break;
            case 2:
                if (getNeedFragment == null) {
                    getNeedFragment = new GetNeedFragment();
                    fragmentTransaction.add(R.id.content, getNeedFragment, "get");
                } else {
                    fragmentTransaction.show(getNeedFragment);
                    getNeedFragment.setUserVisibleHint(true);
                }
                break;
            case 3:
                if (myAppealFragment == null) {
                    myAppealFragment = new MyAppealFragment();
                    fragmentTransaction.add(R.id.content, myAppealFragment, "appeal");
                } else {
                    fragmentTransaction.show(myAppealFragment);
                    myAppealFragment.setUserVisibleHint(true);
                }
                break;
        }
        // commit() schedules the transaction; the fragment manager applies it later rather than at
        // once.
        fragmentTransaction.commit();
    }

    private void initViews() {
        sendLayout = (LinearLayout) findViewById(R.id.llayout_send);
        sendIcon = (ImageView) findViewById(R.id.img_send);
        sendText = (TextView) findViewById(R.id.tv_send);
        getLayout = (LinearLayout) findViewById(R.id.llayout_get);
        getIcon = (ImageView) findViewById(R.id.img_get);
        getText = (TextView) findViewById(R.id.tv_get);
        appealLayout = (LinearLayout) findViewById(R.id.llayout_my_appeal);
        appealIcon = (ImageView) findViewById(R.id.img_my_appeal);
        appealText = (TextView) findViewById(R.id.tv_my_appeal);
        getLayout.setOnClickListener(this);
        sendLayout.setOnClickListener(this);
        appealLayout.setOnClickListener(this);
        // dutyItemType decides the appeal tab: 1 shows it, 2 hides it, and any other value
        // keeps the layout's visibility. It is read once, when the views are set up.
        if (AppState.dutyItemType == 1) {
            appealLayout.setVisibility(View.VISIBLE);

        } else if (AppState.dutyItemType == 2) {
            appealLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_send:
                // The fragment is switched before the tab look is updated; both use the same
                // index.
                showFragment(1);
                updateTabs(1);
                break;
            case R.id.llayout_get:
                showFragment(2);
                updateTabs(2);
                break;
            case R.id.llayout_my_appeal:
                showFragment(3);
                updateTabs(3);
                break;
        }
    }
}
