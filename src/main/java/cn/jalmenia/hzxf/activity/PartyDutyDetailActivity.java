/*
 * Shows the details of one duty post, whose id and name arrive as extras. The layout lists
 * services joined and claimed, party and personal evaluations, and a map of the address. Views are
 * found by hand in initViews, except the two that ButterKnife binds; then five adapters are built
 * over five lists, and one detail request is sent. PartyDutyDetailCallback gets this activity to
 * fill the text views, lists and coordinates, and showLocation draws the map from those
 * coordinates. Each lifecycle callback is forwarded to the MapView.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.EvaluateInfo;
import cn.jalmenia.hzxf.model.PartyJoinInfo;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class PartyDutyDetailActivity extends BaseActivity {


    TextView joinNoneText;
    TextView claimNoneText;
    TextView partyEvaluateNoneText;
    TextView peopleEvaluateNoneText;
    TextView numberText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_duty_detail);
        // bind fills lvPeopleEvaluateTo and tvPeopleEvaluateToNone, which initAdapters needs, so
        // it must run before initAdapters.
        ButterKnife.bind(this);
        new TitleBar(this, name);
        partyId = getExtraString("id");
        name = getExtraString("name");
        // If no session id is stored, an empty string is sent with the request.
        sessionId = PrefsUtil.readStringWithDefault(context, PrefKeys.prefFileName, "sessionid", "");
        // initViews has to run before titleText.setText and initAdapters, because both use the
        // views it finds.
        initViews();
        titleText.setText(name);
        initAdapters();
        loadDetail();

    }

    /**
     * The two service adapters and the three evaluation adapters each get their own list below, so
     * every section is filled on its own.
     */
    PartyDutyDetailServiceAdapter joinAdapter;
    PartyDutyDetailServiceAdapter claimAdapter;
    PartyDutyDetailEvaluateAdapter partyEvaluateAdapter;
    PartyDutyDetailEvaluateAdapter peopleEvaluateAdapter;
    PartyDutyDetailEvaluateAdapter peopleEvaluateToAdapter;

    private List<PartyJoinInfo> joinItems = new ArrayList<>();
    private List<PartyJoinInfo> claimItems = new ArrayList<>();
    private List<EvaluateInfo> partyEvaluateItems = new ArrayList<>();
    private List<EvaluateInfo> peopleEvaluateItems = new ArrayList<>();
    private List<EvaluateInfo> peopleEvaluateToItems = new ArrayList<>();

    private void initAdapters() {
        joinAdapter = new PartyDutyDetailServiceAdapter(PartyDutyDetailActivity.this, joinItems);
        claimAdapter = new PartyDutyDetailServiceAdapter(PartyDutyDetailActivity.this, claimItems);
        partyEvaluateAdapter = new PartyDutyDetailEvaluateAdapter(PartyDutyDetailActivity.this, partyEvaluateItems);
        peopleEvaluateAdapter = new PartyDutyDetailEvaluateAdapter(PartyDutyDetailActivity.this, peopleEvaluateItems);
        peopleEvaluateToAdapter = new PartyDutyDetailEvaluateAdapter(PartyDutyDetailActivity.this, peopleEvaluateToItems);
        joinList.setAdapter(joinAdapter);
        claimList.setAdapter(claimAdapter);
        partyEvaluateList.setAdapter(partyEvaluateAdapter);
        peopleEvaluateList.setAdapter(peopleEvaluateAdapter);
        lvPeopleEvaluateTo.setAdapter(peopleEvaluateToAdapter);
    }

    /**
     * 参加服务
     */
    ListView joinList;
    @Bind(R.id.lv_people_evaluate_to)
    MyListView lvPeopleEvaluateTo;
    @Bind(R.id.tv_people_evaluate_to_none)
    TextView tvPeopleEvaluateToNone;
    /**
     * 申领服务
     */
    ListView claimList;
    /**
     * 党组织评价
     */
    ListView partyEvaluateList;
    /**
     * 个人评价
     */
    ListView peopleEvaluateList;

    /**
     * Every view is looked up here except the two bound by ButterKnife.
     */
    private void initViews() {
        numberText = (TextView)findViewById(R.id.tv_number);

        joinNoneText = (TextView)findViewById(R.id.tv_service_join_none);
        joinNoneText = (TextView)findViewById(R.id.tv_service_join_none);
        claimNoneText = (TextView)findViewById(R.id.tv_service_claim_none);
        partyEvaluateNoneText = (TextView)findViewById(R.id.tv_party_evaluate_none);
        peopleEvaluateNoneText = (TextView)findViewById(R.id.tv_people_evaluate_none);

        addressLayout = (LinearLayout) findViewById(R.id.ll_address);
        mapView = (MapView) findViewById(R.id.mapview);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleNameText = (TextView) findViewById(R.id.tv_titlename);
        typeText = (TextView) findViewById(R.id.tv_type);
        timeText = (TextView) findViewById(R.id.tv_time);
        personText = (TextView) findViewById(R.id.tv_person);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        addressText = (TextView) findViewById(R.id.tv_address);
        provideText = (TextView) findViewById(R.id.tv_privide);
        numText = (TextView) findViewById(R.id.tv_num);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        joinList = (ListView) findViewById(R.id.lv_party_join_msg);
        claimList = (ListView) findViewById(R.id.lv_party_claim_msg);
        contentText = (TextView) findViewById(R.id.tv_service_content);
        partyEvaluateList = (ListView) findViewById(R.id.lv_party_evaluate);
        peopleEvaluateList = (ListView) findViewById(R.id.lv_people_evaluate);
    }

    private void loadDetail() {
        showLoading();
        // The loading indicator is shown first, and the request sends the post id with a fixed
        // type "1".
        ApiRequests.getInstance().submitUuidType(this, sessionId, partyId, "1",new PartyDutyDetailCallback(this));
    }

    /**
     * 显示地图
     * @param addrInfo 标记点标题
     */
    public void showLocation(String addrInfo){
        // The map centers on latitude/longitude, which the callback sets from addressPosition. addrInfo
        // only titles the marker. Zoom is fixed at 11.
        TencentMap tencentMap = mapView.getMap();
        // The marker is placed at the same point the map centers on.
        LatLng centerLatLng=new LatLng(latitude,longitude );
        tencentMap.setCenter(centerLatLng);
        tencentMap.setZoom(11);
        UiSettings settings = mapView.getUiSettings();
        settings.setLogoPosition(4);
        settings.setScaleViewPosition(2);
        settings.setZoomGesturesEnabled(true);
        // Each call adds a marker and opens its info window right away; nothing here removes
        // earlier markers.
        tencentMap.addMarker(new MarkerOptions()
                .position(centerLatLng)
                .title(addrInfo)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.defaultMarker()).draggable(true)).showInfoWindow();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is told about each lifecycle step, after the activity's own handling, so it
        // pauses, resumes, stops and is destroyed with the screen.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }


    /**
     * 需求标题
     */
    private TextView  titleText;
    /**
     * 需求名称
     */
    TextView  titleNameText;
    /**
     * 需求类型
     */
    private TextView  typeText;
    /**
     * 需求时长
     */
    TextView  timeText;
    /**
     * 组织单位
     */
    TextView  personText;
    /**
     * 开始日期
     */
    TextView  startTimeText;
    /**
     * 工作地点
     */
    TextView  addressText;
    /**
     * 联系人
     */
    TextView  provideText;
    /**
     * 需求数量
     */
    TextView  numText;
    /**
     * 联系电话
     */
    TextView  phoneText;
    /**
     * 结束日期
     */
    TextView  endTimeText;
    /**
     * 服务内容
     */
    TextView  contentText;
    private String partyId;
    private String name;
    /**
     * 会话id
     */
    private String sessionId;

    /**
     * These are the starting coordinates; showLocation uses whatever values the fields hold when
     * it is called.
     */
    double  latitude=39.903277;
    double  longitude=116.397389;
    String evaluationDetail, evaluationStatus;
    String subtitle = "";
    String remark = "";
    /**
     * 地址
     */
    private LinearLayout addressLayout;
    /**
     * 地图
     */
    private MapView mapView;


}
