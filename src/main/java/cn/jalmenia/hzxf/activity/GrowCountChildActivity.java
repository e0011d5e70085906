/*
 * Shows counts for one category chosen by the "type" extra. onCreate shows a progress dialog,
 * reads the session id, sets up the list, reads type and sets the matching title, then requests
 * the counts; GrowCountChildCallback receives the result. The selected organisation lives in
 * static AppState fields shared with other screens: loadCount sends its code, onResume shows its
 * name and onDestroy clears it.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CountItem;
import cn.jalmenia.hzxf.adapter2.CountItemHolder;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 具体申请人、积极分子、发展对象页面
 */
public class GrowCountChildActivity extends BaseActivity
{
	private LinearLayout placeLayout;
	private ListView listView;
	private Button searchButton;
	private String type;
	private String sessionId;
	private TextView placeText;
	ProgressDialog progressDialog;
	ListDataAdapter<CountItem> adapter;

	private void initViews()
	{
		placeLayout = (LinearLayout)findViewById(R.id.tv_choose_place);
		placeLayout.setOnClickListener(new OrgSelectClickListener(this));
		searchButton = (Button)findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new LoadDataClickListener(this));
		placeText = (TextView)findViewById(R.id.tv_place);
		listView = (ListView)findViewById(R.id.lv_grow_apply);
		adapter = new ListDataAdapter<CountItem>();
		adapter.init(this, CountItemHolder.class);
		listView.setAdapter(adapter);
	}

	/**
	 * Sends the org code held in AppState.selectedOrgCode along with type, so readType must have run
	 * first.
	 */
	final void loadCount()
	{
		// An empty code, as left by onDestroy, is sent unchanged.
		String orgName=AppState.selectedOrgCode;
		ApiRequests.getInstance().getGrowCount(this, sessionId, type, orgName, new GrowCountChildCallback(this));
	}

	private void readType()
	{
		Bundle extras = getIntent().getExtras();
		// With no extras, type stays null and no title is set. A type other than "1" to "3" also
		// leaves the title unset.
		if(extras!=null&&extras.size()>0)
		{
			type = extras.getString("type");
			switch (type) 
			{
			case "1":
				new TitleBar(this, "申请人人数统计");
				break;
			case "2":
				new TitleBar(this, "积极分子人数统计");
				break;
			case "3":
				new TitleBar(this, "发展对象人数统计");
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grow_apply);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		sessionId=PrefsUtil.getStringWithDefault(context, PrefKeys.prefFileName,"sessionid", "");
    	initViews();
    	readType();
    	loadCount();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Resetting the shared selection makes onResume fall back to the stored organisation name
		// the next time this page opens; selectedIndex is set to -1.
		AppState.selectedOrgName="";
		AppState.selectedOrgCode="";
		AppState.selectedIndex=-1;
		AppState.selectedOrgIsParent="";
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
    	// onResume runs each time the page comes back to the foreground, so the label picks up any
    	// selection made meanwhile in AppState. An empty name falls back to the name stored in
    	// preferences.
    	if(AppState.selectedOrgName.equals(""))
    	{
    		placeText.setText("当前组织机构:"+
       				PrefsUtil.getString(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
    	}
    	else
    	{
    		placeText.setText("当前组织机构:"+AppState.selectedOrgName);
    	}
	}
}
