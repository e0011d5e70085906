/*
 * Shows the party-building news screen with a pager and four category tiles. A loading dialog is
 * shown before the data request, and PartyBuildingCallback gets this activity to fill the pager.
 * Each tile opens the same news list screen and tells it which category to load through the "id"
 * extra.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class PartyBuildingActivity extends BaseActivity implements View.OnClickListener {
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_build);
        // The dialog is shown before loadData, so it covers the request.
        progressDialog=new ProgressDialog(PartyBuildingActivity.this);
        progressDialog.setMessage("正在加载中...");
        progressDialog.show();
        new TitleBar(this, "党建动态");
        initViews();
        loadData();
    }

    MyViewPager pager;
    /**
     * The page list starts empty and is only filled from outside this file.
     */
    private List<View> views = new ArrayList<>();

    private void initViews() {
        pager = (MyViewPager) findViewById(R.id.pager);

        newsLayout = (RelativeLayout) findViewById(R.id.rl_news);
        organizeLayout = (RelativeLayout) findViewById(R.id.rl_organize_work);
        leaderLayout = (RelativeLayout) findViewById(R.id.rl_leader_work);
        talentLayout = (RelativeLayout) findViewById(R.id.rl_talent_work);

        newsLayout.setOnClickListener(this);
        organizeLayout.setOnClickListener(this);
        leaderLayout.setOnClickListener(this);
        talentLayout.setOnClickListener(this);
    }

    private void loadData() {
        ApiRequests.getInstance().requestPartyBuildingData(this, new PartyBuildingCallback(this));
    }

    private RelativeLayout newsLayout;
    private RelativeLayout organizeLayout;
    private RelativeLayout leaderLayout;
    private RelativeLayout talentLayout;

    @Override
    public void onClick(View v) {
        // Each tile maps to an "id" from "1" to "4" for NewsReadListActivity; for example, tapping
        // rl_leader_work sends "3". A click on any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_news:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "1");
                openActivityWithBundle(NewsReadListActivity.class, bundle1);
                break;
            case R.id.rl_organize_work:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", "2");
                openActivityWithBundle(NewsReadListActivity.class, bundle2);
                break;
            case R.id.rl_leader_work:
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", "3");
                openActivityWithBundle(NewsReadListActivity.class, bundle3);
                break;
            case R.id.rl_talent_work:
                Bundle bundle4 = new Bundle();
                bundle4.putString("id", "4");
                openActivityWithBundle(NewsReadListActivity.class, bundle4);
                break;
        }
    }
}
