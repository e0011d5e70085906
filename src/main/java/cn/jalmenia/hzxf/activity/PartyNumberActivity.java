/*
 * Screen for the change in member count over a chosen year-month range and organisation. onCreate
 * prepares the progress dialog, reads the session id from preferences, wires the views to separate
 * listener objects, installs the list adapter and fires a first query; later queries come from the
 * query button. The organisation code is read from static AppState fields that other screens set,
 * and onDestroy clears them.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PartyNumberHolder;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.PartyNumberInfo;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;
import cn.jalmenia.hzxf.view.YearMonthDialog;

//党员人数变化统计
public class PartyNumberActivity extends BaseActivity {

	private RelativeLayout rlChoosePlace, rlStartTime, rlEndTime;
	private TextView tvPlace;
	/**
	 * Created on first use in showTimeDialog and kept afterwards, so each dismiss listener is
	 * attached only once.
	 */
	YearMonthDialog startTimeDialog = null, endTimeDialog = null;
	ProgressDialog progressDialog;
	private Button btnQuery;
	private MyListView lvDevelopGrowCount;
	ListDataAdapter<PartyNumberInfo> adapter;
	TextView tvStartTime, tvEndTime;
	private String sessionId;

	private void initViews() {
		btnQuery = (Button) findViewById(R.id.btn_query);
		tvStartTime = (TextView) findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		rlChoosePlace = (RelativeLayout) findViewById(R.id.rl_choose_place);
		rlChoosePlace.setOnClickListener(new PartyNumberNextClickListener(this));
		rlStartTime = (RelativeLayout) findViewById(R.id.rl_start_time);
		rlEndTime = (RelativeLayout) findViewById(R.id.rl_end_time);
		tvPlace = (TextView) findViewById(R.id.tv_place);
		lvDevelopGrowCount = (MyListView) findViewById(R.id.lv_develop_grow_count);
		lvDevelopGrowCount.setFocusable(false);
		rlStartTime.setOnClickListener(new PartyNumberFirstOptionClickListener(this));
		rlEndTime.setOnClickListener(new PartyNumberSecondOptionClickListener(this));
		btnQuery.setOnClickListener(new PartyNumberRefreshClickListener(this));
	}

	/**
	 * opt 1 targets the start-time dialog and opt 2 the end-time dialog; any other value does
	 * nothing. setTypeText runs after show on every call, so one dialog class serves both roles
	 * with its own heading.
	 */
	void showTimeDialog(int opt) {
		if (opt == 1) {
			if (startTimeDialog == null) {
				startTimeDialog = new YearMonthDialog(this, R.style.transparentFrameWindowStyle);
				startTimeDialog.setOnDismissListener(new PartyNumberStartTimeDismissListener(this));

			}
			startTimeDialog.show();
			startTimeDialog.setTypeText("选择开始时间");

		} else if (opt == 2) {
			if (endTimeDialog == null) {
				endTimeDialog = new YearMonthDialog(this, R.style.transparentFrameWindowStyle);
				endTimeDialog.show();

				endTimeDialog.setOnDismissListener(new PartyNumberEndTimeDismissListener(this));

			}
			endTimeDialog.show();
			endTimeDialog.setTypeText("选择结束时间");
		}
	}

	/**
	 * Start and end are the trimmed texts of the two labels, sent exactly as they stand; on the
	 * call from onCreate they hold whatever the layout provides. The progress dialog is shown
	 * here, and nothing in this method hides it.
	 */
	final void queryData() {// 请求数据

		progressDialog.show();
		String startTime = tvStartTime.getText().toString().trim();
		String endTime = tvEndTime.getText().toString().trim();

		ApiRequests.getInstance().getPartyStats4(this, sessionId, startTime, endTime, AppState.selectedOrgCode, new PartyNumberSubmitCallback(this));
		

	}

	private void setupAdapter() {

		adapter = new ListDataAdapter<PartyNumberInfo>();
		adapter.setHolderClass(this, PartyNumberHolder.class);
		lvDevelopGrowCount.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_number);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");

		new TitleBar(this, "党员人数变化统计");

		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");

		initViews();

		// initViews must run first: setupAdapter uses lvDevelopGrowCount and queryData reads
		// tvStartTime and tvEndTime, which are null until then.
		setupAdapter();
		queryData();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// The selection lives in static AppState fields shared across screens; resetting them
		// means the next visit falls back to the organisation stored in preferences, as onResume
		// shows.
		AppState.selectedOrgName = "";
		AppState.selectedOrgCode = "";
		AppState.selectedIndex = -1;
		AppState.selectedOrgIsParent = "";
	}

	@Override
	protected void onResume() {
		super.onResume();

		// With no selection in AppState.selectedOrgName, the label shows the organisation name saved in
		// preferences; otherwise it shows AppState.selectedOrgName. This runs on every resume, so the label
		// updates after returning from another screen.
		if (AppState.selectedOrgName.equals("")) {

			String tempOrgName = PrefsUtil.getString(PartyNumberActivity.this, PrefKeys.prefFileName, PrefKeys.keyOrgName);
			tvPlace.setText("当前组织机构:" + tempOrgName);
		} else {

			tvPlace.setText("当前组织机构:" + AppState.selectedOrgName);
		}

	}

}
