package cn.jalmenia.hzxf;

import android.app.Application;

import cn.jalmenia.hzxf.net.HttpManager;

/**
 * Creates and starts the HTTP client before any screen sends a request.
 */
public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		HttpManager.getInstance().ensureClient();
	}
}
