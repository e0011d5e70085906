/*
 * Shows inflow party member statistics for one organization in a list. loadInflowParty shows the
 * progress dialog and requests data for AppState.selectedOrgCode with the stored session id,
 * handing the result to PartyStatCallback. On every resume, the organization label is refreshed
 * from the shared selection and falls back to the user's own organization. onDestroy resets that
 * shared selection.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.InflowPartyItem;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.PartyStatRow;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;
import cn.jalmenia.hzxf.view.MyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流入党员统计
 */
public class InflowPartyActivity extends BaseActivity {
    private RelativeLayout startTimeLayout, endTimeLayout, placeLayout;
    private TextView placeText;
    private MyListView listView;
    private Button searchButton;
    private String sessionId;
    ProgressDialog progressDialog;
    ListDataAdapter<PartyStatRow> adapter;
    TextView changeText;
    LinearLayout listLayout;
    MyView placeView, workView;

    List<StatItem> items = new ArrayList<StatItem>();
    List<StatItem> filteredItems = new ArrayList<StatItem>();

    /**
     * 初始化视图
     */
    private void initViews() {
        changeText = (TextView) findViewById(R.id.tv_change);
        placeView = (MyView) findViewById(R.id.mview_place);
        workView = (MyView) findViewById(R.id.mview_work);
        listLayout = (LinearLayout) findViewById(R.id.llayout_list);
        searchButton = (Button) findViewById(R.id.btn_search);
        placeLayout = (RelativeLayout) findViewById(R.id.rl_choose_place);
        placeLayout.setOnClickListener(new InflowPartyChooseOrgListener(this));
        changeText.setOnClickListener(new ViewSwitchClickListener(this));
        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_time);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_time);

        placeText = (TextView) findViewById(R.id.tv_place);

        listView = (MyListView) findViewById(R.id.lv_inflow_party);
        searchButton.setOnClickListener(new RefreshClickListener(this));
    }

    /**
     * 加载流入党员
     */

    final void loadInflowParty() {
        // Needs progressDialog and sessionId, which onCreate sets before the first call. After a
        // reset, an empty selectedOrgCode is passed as it is.
        progressDialog.show();
        ApiRequests.getInstance().getByOrgan2(this, sessionId, AppState.selectedOrgCode, new PartyStatCallback(this));
    }

    /**
     * Must run after initViews, because listView is null until findViewById assigns it.
     */
    private void initAdapter() {
        adapter = new ListDataAdapter<PartyStatRow>();
        adapter.setItemClass(this, InflowPartyItem.class);
        listView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inflow_party);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // Read before loadInflowParty, which sends it with the request.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        new TitleBar(this, "流入党员统计");
        initAdapter();
        loadInflowParty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty selectedOrgName is the value onResume treats as no selection, so a later
        // instance shows the user's stored organization instead of a stale choice.
        AppState.selectedOrgName = "";
        AppState.selectedOrgCode = "";
        AppState.selectedIndex = -1;
        AppState.selectedOrgIsParent = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so a changed selection shows
        // at once. Example: with selectedOrgName "" the label shows the preference keyOrgName;
        // otherwise it shows the selected name.
        if (AppState.selectedOrgName.equals("")) {
            placeText.setText("当前组织机构:" + PrefsUtil.getString(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
        } else {
            placeText.setText("当前组织机构:" + AppState.selectedOrgName);
        }
    }
}
