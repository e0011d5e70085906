/*
 * Shows organization count statistics for one organization and lets the user choose another.
 * onCreate binds the views and the label, then loadCount requests counts through getByOrgan with
 * StatisticsCallback. The chosen organization is kept in AppState and shared across screens. A
 * non-empty selectedOrgCode or selectedOrgName overrides the code and name stored in preferences.
 * onResume refreshes only the label, not the counts.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyView;

public class BottomCountActivity extends BaseActivity {

	private String sessionId = "";
	private LinearLayout placeLayout;

	MyView chartView;
	LinearLayout listLayout;
	private Button searchButton;
	TextView nameView;
	TextView changeView;
	private TextView placeView;
	TextView firstCountView;
	TextView secondCountView;
	TextView thirdCountView;
	TextView totalView;

	ProgressDialog progressDialog;

	private void initViews() {

		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setMessage("加载中...");

		chartView = (MyView) findViewById(R.id.mview);
		listLayout = (LinearLayout) findViewById(R.id.llayout_list);
		nameView = (TextView) findViewById(R.id.tv_name);

		this.placeLayout = (LinearLayout) findViewById(R.id.tv_choose_place);
		this.placeLayout.setOnClickListener(new ChooseOrgClickListener(this));

		this.searchButton = (Button) findViewById(R.id.btn_search);
		this.searchButton.setOnClickListener(new ReloadClickListener(this));

		this.searchButton = (Button) findViewById(R.id.btn_search);
		this.placeView = (TextView) findViewById(R.id.tv_place);

		this.firstCountView = (TextView) findViewById(R.id.tv_count1);
		this.secondCountView = (TextView) findViewById(R.id.tv_count2);
		this.thirdCountView = (TextView) findViewById(R.id.tv_count3);
		this.totalView = (TextView) findViewById(R.id.tv_total);
		this.changeView = (TextView) findViewById(R.id.tv_change);
		this.changeView.setOnClickListener(new ViewToggleClickListener(this));

		this.sessionId = PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName, "sessionid", "");
	}

	final void loadCount() {

		progressDialog.show();

		// An empty selection falls back to the stored organization code. For example, a
		// selectedOrgCode of "" sends the preference value, while any other value is sent as it
		// is.
		String userName = AppState.selectedOrgCode.equals("") ? PrefsUtil.getString(BottomCountActivity.this, PrefKeys.prefFileName, PrefKeys.keyOrgCode) : AppState.selectedOrgCode;

		ApiRequests.getInstance().getByOrgan(this, userName, sessionId, new StatisticsCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bottom_count);
		// initViews must come after setContentView, because its lookups search the inflated
		// layout.
		initViews();

		new TitleBar(this, "基层组织数量统计");

		this.placeView.setText("当前组织机构:" + PrefsUtil.getString(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));

		loadCount();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Runs on every return to the screen, so a selection stored in AppState elsewhere shows up
		// in the label.
		if (AppState.selectedOrgName.equals("")) {

			this.placeView.setText("当前组织机构:" + PrefsUtil.getString(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		} else {

			this.placeView.setText("当前组织机构:" + AppState.selectedOrgName);
		}
	}
}
