/*
 * Provides common setup for the app's screens. Each instance registers in ActivityStack, opens a
 * "base" DiskCache and places subclass layouts inside a white root RelativeLayout. One
 * ProgressDialog backs showLoading, showProgressDialog and hideLoading. The intent-extra getters
 * return fallback values when the intent has no extras. Subclasses must call super.onCreate before
 * setContentView(int), because that override adds views to contentLayout, which onCreate creates.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.base.XDroidBaseActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.DiskCache;
import cn.jalmenia.hzxf.util.NetworkUtils;
import cn.jalmenia.hzxf.util.PrefsUtil;

import java.util.ArrayList;

public class BaseActivity extends XDroidBaseActivity {

	public LayoutInflater layoutInflater;
	public RelativeLayout rootLayout = null;
	protected RelativeLayout contentLayout = null;
	protected DiskCache baseCache;
	public Context context;

	private ProgressDialog progressDialog;
	private Boolean loggedIn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");

		ActivityStack.getInstance().addActivity(this);
		context = this;

		baseCache = DiskCache.openForContext(this, "base");
		layoutInflater = LayoutInflater.from(this);

		rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.rgb(255, 255, 255));

		contentLayout = new RelativeLayout(this);
		contentLayout.setPadding(0, 0, 0, 0);

		// The content area matches the parent's width but wraps its height inside the root.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		rootLayout.addView(contentLayout, lp);

		setContentView(rootLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	public void setContentView(int layoutResID) {

		// Inflates without a parent and appends the view to contentLayout instead of replacing the
		// window content, so the base root stays in place. Calling it twice stacks both layouts.
		View v = LayoutInflater.from(this).inflate(layoutResID, null);
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		contentLayout.addView(v);
	}

	public void showProgressDialog(String msg) {

		// Uses the same dialog as showLoading, so the last message set wins and hideLoading
		// dismisses either one.
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	public void showLoading() {

		progressDialog.setMessage("加载中...");
		progressDialog.show();
	}

	public void hideLoading() {

		progressDialog.dismiss();
	}

	public Boolean isNetworkAvailable() {

		if (NetworkUtils.isNetworkAvailable(context))
			return true;
		else {
			return false;
		}
	}

	public Boolean isLoggedIn() {

		// Reads the flag from preferences again on every call and defaults to false when it was
		// never stored.
		this.loggedIn = PrefsUtil.getBoolean(context, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
		return this.loggedIn;
	}

	public String getExtraString(String key) {
		String str = "";
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			str = bundle.getString(key);
		}
		return str;
	}

	public int getExtraInt(String key) {
		// Returns -1 only when there are no extras. If extras exist but the key is missing, Bundle
		// returns 0.
		int i = -1;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			i = bundle.getInt(key);
		}
		return i;
	}

	public boolean getExtraBoolean(String key) {
		boolean b = false;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			b = bundle.getBoolean(key);
		}
		return b;
	}

	public ArrayList<String> getExtraStringList(String key) {
		// Returns the empty list only when there are no extras. If extras exist but the key is
		// missing, getStringArrayList returns null.
		ArrayList<String> stringList = new ArrayList<String>();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			stringList = bundle.getStringArrayList(key);
		}
		return stringList;
	}

	@Override
	public void onBackPressed() {

		// Removes the entry from ActivityStack before the default back handling finishes the
		// screen.
		ActivityStack.getInstance().removeCurrent();
		super.onBackPressed();
	}
}
