/*
 * Shows the detail of one appeal, identified by the "uuid" extra. onCreate reads the session id,
 * binds the views and builds three list adapters: one over the participant list, one over the
 * party-evaluation list and one over the people-evaluation list. It then shows loading and sends
 * submitUuidType, with AppealDetailCallback receiving the reply. showLocationOnMap centers the
 * Tencent map on the latitude and longitude fields and drops a marker, and the lifecycle overrides
 * forward each host event to the MapView.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.EvaluateInfo;
import cn.jalmenia.hzxf.model.PartyJoinInfo;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class MyAppealDetailActivity extends BaseActivity {
    private TextView titleView;
    private TextView typeView;
    TextView titleNameView;
    TextView timeView;
    TextView personView;
    TextView startTimeView;
    TextView addressView;
    TextView providerView;
    TextView numView;
    TextView phoneView;
    TextView endTimeView;
    TextView contentView;
    TextView numberView;

    private String sessionId;
    /**
     * Each list is handed to its adapter in initAdapters.
     */
    private List<PartyJoinInfo> joinItems = new ArrayList<>();
    ServiceAdapter joinAdapter;

    private List<EvaluateInfo> partyEvaluateItems = new ArrayList<>();
    AppealEvaluateAdapter partyEvaluateAdapter;
    private List<EvaluateInfo> peopleEvaluateItems = new ArrayList<>();
    EvaluateAdapter peopleEvaluateAdapter;

    private ListView joinList;
    ListView partyEvaluateList;
    ListView peopleEvaluateList;

    TextView partyEvaluateNoneView;
    TextView peopleEvaluateNoneView;

    private String uuid = "";

    /** 初始化Adapter */
    private void initAdapters() {
        // initAdapters needs initViews to have run, since the three ListViews are found there.
        joinAdapter = new ServiceAdapter(this, joinItems);
        partyEvaluateAdapter = new AppealEvaluateAdapter(this, partyEvaluateItems);
        peopleEvaluateAdapter = new EvaluateAdapter(this, peopleEvaluateItems);

        joinList.setAdapter(joinAdapter);
        partyEvaluateList.setAdapter(partyEvaluateAdapter);
        peopleEvaluateList.setAdapter(peopleEvaluateAdapter);
    }

    private void initViews() {
        partyEvaluateNoneView = (TextView) findViewById(R.id.tv_party_evaluate_none);
        peopleEvaluateNoneView = (TextView) findViewById(R.id.tv_people_evaluate_none);
        mapView = (MapView) findViewById(R.id.mapview);
        numberView = (TextView) findViewById(R.id.tv_number);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleNameView = (TextView) findViewById(R.id.tv_titlename);
        typeView = (TextView) findViewById(R.id.tv_type);
        timeView = (TextView) findViewById(R.id.tv_time);
        personView = (TextView) findViewById(R.id.tv_person);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        addressView = (TextView) findViewById(R.id.tv_address);
        providerView = (TextView) findViewById(R.id.tv_privide);
        numView = (TextView) findViewById(R.id.tv_num);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        joinList = (ListView) findViewById(R.id.lv_party_join_msg);
        contentView = (TextView) findViewById(R.id.tv_service_content);
        partyEvaluateList = (ListView) findViewById(R.id.lv_party_evaluate);
        peopleEvaluateList = (ListView) findViewById(R.id.lv_people_evaluate);
    }

    private void loadDetail() {
        showLoading();
        // Sends the stored session id and uuid, with "" as the fourth argument.
        ApiRequests.getInstance().submitUuidType(this, sessionId, uuid, "", new AppealDetailCallback(this));
    }

    private MapView mapView;

    /**
     * 在地图上标注位置，并设置logo与比例尺的位置
     */
    public void showLocationOnMap(String title) {
        // Reads the latitude and longitude fields as they are when called, so they must be updated
        // first or the defaults below are shown.
        TencentMap tencentMap = mapView.getMap();
        LatLng latlng = new LatLng(latitude, longitude);
        tencentMap.setCenter(latlng);
        tencentMap.setZoom(11);

        //UiSetting用于进行对地图上控件的内容及状态进行实时的更新。
        UiSettings settings = mapView.getUiSettings();
        settings.setLogoPosition(4);//商标定位
        settings.setScaleViewPosition(2);//比例尺定位
        settings.setZoomGesturesEnabled(true);//设置启用或禁用通过所有手势的地图缩放。
        //开始标注
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latlng) //覆盖物的位置点
                .title(title) //覆盖物的标题文字
                .anchor(0.5f, 0.5f) //覆盖物的锚点，见MarkerOptions.anchor的参数描述
                .icon(BitmapDescriptorFactory.defaultMarker()) //要显示的图标
                .draggable(true);
        // Each call adds another marker and none are removed, so calling this twice leaves two
        // markers on the map.
        tencentMap.addMarker(markerOptions).showInfoWindow();
        //标注end
    }

    /**
     * Used by showLocationOnMap as the marker and center position until they are changed.
     */
    double latitude = 39.903277;
    double longitude = 116.397389;
    String locationInfo = "";
    String locationDetail = "";
    String evaluationDetail, evaluationStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appeal_detail);
        new TitleBar(MyAppealDetailActivity.this, "诉求详情");
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName,
                "sessionid", "");
        uuid = getExtraString("uuid");
        initViews();
        initAdapters();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is told of each lifecycle event of its host; this override and the pause,
        // restart, resume and stop overrides below forward them after calling super.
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
}
