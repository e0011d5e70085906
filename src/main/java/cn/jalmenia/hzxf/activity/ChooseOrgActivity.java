/*
 * Lists the organizations returned for AppState.selectedOrgCode so the user can pick one. The next
 * button shows unless selectedOrgIsParent is the string "false". The selection moves through
 * AppState and OrgHolder's static click listener, which is set on resume and cleared on pause
 * together with selectedIndex. Each instance is also added to AppState.activityStack.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.OrgHolder;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class ChooseOrgActivity extends BaseActivity {

	private Button sureButton;
	private ListView orgListView;

	ListDataAdapter<EducationItem> adapter;
	Button nextButton;
	ProgressDialog progressDialog;

	private String sessionId = "";
	boolean isLoaded = false;

	private void initViews() {

		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setMessage("加载中");

		nextButton = (Button) findViewById(R.id.btn_next);
		orgListView = (ListView) findViewById(R.id.lv_org);

		// This is a string comparison: any value other than exactly "false", including "", shows
		// the button.
		if (AppState.selectedOrgIsParent.equals("false")) {

			nextButton.setVisibility(View.GONE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
		}

		nextButton.setOnClickListener(new ChooseOrgConfirmListener(this));

		sureButton = (Button) findViewById(R.id.btn_sure);
		sureButton.setOnClickListener(new ChooseOrgFinishListener(this));
	}

	private void loadOrgs() {

		adapter = new ListDataAdapter<EducationItem>();
		adapter.init(this, OrgHolder.class);
		OrgHolder.setClickListener(new ChooseOrgSelectListener(this));
		orgListView.setAdapter(adapter);

		// The dialog is shown before the request, and the code sent is whatever AppState holds at
		// this moment.
		progressDialog.show();

		ApiRequests.getInstance().getOrganInfo(this, sessionId, AppState.selectedOrgCode, new ChooseOrgLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_org_name);

		new TitleBar(this, "选择组织机构");

		AppState.activityStack.add(this);

		sessionId = PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName, "sessionid", "");

		initViews();
		loadOrgs();
	}

	@Override
	protected void onResume() {

		super.onResume();
		OrgHolder.setClickListener(new ChooseOrgSelectListener(this));
	}

	@Override
	protected void onPause() {

		super.onPause();
		OrgHolder.setClickListener(null);

		// -1 means no row is chosen, so a screen that returns does not inherit an old index.
		AppState.selectedIndex = -1;
	}
}
