/*
 * Every navigation helper ends in openActivity(cls, bundle), which builds an explicit intent from
 * this activity to cls; the other method names are aliases.
 */
package cn.jalmenia.hzxf.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Superclass of activity/BaseActivity: opens other screens, with a bundle as the extras.
 */
public class XDroidBaseActivity extends Activity {

	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	public void openActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		// A null bundle, which openActivity(cls) passes, starts the screen with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
		openActivity(cls, bundle);
	}

	public void openActivityWithExtras(Class<?> cls, Bundle bundle) {
		openActivity(cls, bundle);
	}

	public void startPage(Class<?> cls) {
		openActivity(cls);
	}

	public void startPage(Class<?> cls, Bundle bundle) {
		openActivity(cls, bundle);
	}
}
