/*
 * Lets the user pick a point on a Tencent map and sends it back through EventBus. onCreate binds a
 * red status text, sets the map to zoom 14 with this activity as its click listener, and creates
 * the locator object. onResume and onPause pass the same locationListener to the locator.
 * myLocation animates the map to location when it is set. A tap posts an EventMessage of type LAL
 * carrying "lat,lng" and closes the screen.
 */
package cn.jalmenia.hzxf.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.event.EventMessage;
import cn.jalmenia.hzxf.event.EventType;
import cn.jalmenia.hzxf.log.LogUtils;
import cn.jalmenia.hzxf.util.GeoPointConverter;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.MapActivity;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import org.greenrobot.eventbus.EventBus;

/**腾讯地图*/
public class TxMapActivity extends MapActivity implements TencentMap.OnMapClickListener {

	TencentSearch search = new TencentSearch(this);

	TencentMap map;

	private TextView statusView;

	private MapView mapView;

	Marker marker;

    private com.tencent.b.a.e locator;
    
    com.tencent.b.a.c location;

    /**
     * A single instance is kept so that onResume and onPause hand the same listener object to the
     * locator.
     */
    private TxMapLocationListener locationListener = new TxMapLocationListener(this);


	///--------- 生命周期 -------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_txmap);

		statusView = (TextView) findViewById(R.id.status);
		statusView.setTextColor(Color.RED); //状态文字为红色

		initMap(); //地图功能初始化

		locator = com.tencent.b.a.e.a(this);
		locator.a(1);

		findViewById(R.id.rl_back).setOnClickListener(new TxMapBackListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		locator.a(locationListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		locator.a(com.tencent.b.a.g.a(), locationListener);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	///--------- 地图 ---------------------------------------------------------

	private void initMap() {
		mapView = (MapView) findViewById(R.id.mapviewOverlay);

		map = mapView.getMap();
		map.setZoom(14);
		map.setOnMapClickListener(this);
		map.setOnMapLoadedListener(new TxMapLoadedListener(this));
	}

    /**
     * Its public signature with a View parameter is the one a layout onClick attribute calls; it
     * does nothing while location is still null.
     */
    public void myLocation(View view) {
        if(location != null) {
            mapView.getController().animateTo(GeoPointConverter.toGeoPoint(location));
        }
    }

	@Override
	public void onMapClick(LatLng latLng) {
		//获取点击坐标信息
		Double latitude = latLng.getLatitude(); //纬度
		Double longitude = latLng.getLongitude(); //经度

		//保存经度、纬度
		String latitudes = String.valueOf(latitude);
		String longitudes = String.valueOf(longitude);

		if(latitudes != null && !latitudes.equals("null") && latitudes.length() > 0 &&
				longitudes != null && !longitudes.equals("null") && longitudes.length() > 0) { //确认不是null，length > 0，避免可能的null值
			// The tapped point is logged and handed to the form as "lat,lng", then the screen closes.
			LogUtils.log(latitude + "," + longitude);
			EventBus.getDefault().post(new EventMessage<String>(EventType.LAL, latitude + "," + longitude));
			
			// The event is posted before finish, so subscribers get the point while this screen is
			// closing.
			finish();
		}else {
			ToastUtils.show2(this, "请重新点击");
		}
	}
}
