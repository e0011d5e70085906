/*
 * Requests a location fix through the client created in start, and stores each successful result
 * as "latitude,longitude" in AppState.currentLocation. start must run before requestLocation or
 * stop, because both use the client it creates. stop detaches this listener from the client and
 * unregisters it from EventBus.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.jalmenia.hzxf.event.EventMessage;
import cn.jalmenia.hzxf.log.LogUtils;
import cn.jalmenia.hzxf.config.AppState;

public class LocationHelper implements com.tencent.b.a.d {

	private com.tencent.b.a.e client;
	
	private String lastLocation = "";
	
	public void requestLocation() {
		com.tencent.b.a.g request = com.tencent.b.a.g.a();
		request.a(5000L);
		client.a(request, this);
	}
	
	public void start(Context context) {
		EventBus.getDefault().register(this);
		client = com.tencent.b.a.e.a(context);
		client.a(1);
		requestLocation();
	}
	
	public void stop(){
		client.a(this);
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEventMainThread(EventMessage<String> message) {
	}

	@Override
	public void onLocationChanged(com.tencent.b.a.c location, int errorCode, String reason) {
		if(0 == errorCode){
			// Only error code 0 updates the value; on any other code the previous location stays.
			lastLocation = location.getLatitude() + "," + location.getLongitude();
			LogUtils.log(lastLocation);
			AppState.currentLocation = lastLocation;
		}
	}

	@Override
	public void onStatusUpdate(String name, int status, String desc) {
	}
}
