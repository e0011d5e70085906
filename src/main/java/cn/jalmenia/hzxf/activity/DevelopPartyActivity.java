/*
 * Queries development counts of party members for a chosen organisation and year-month range, and
 * shows them in a list. It reuses the grow-count layout and its view ids. Lazily built start and
 * end pickers open through showPicker. onCreate and the refresh button call query, which shows the
 * loading dialog and sends the trimmed dates and AppState.selectedOrgCode to getPartyStats2. The
 * callback receives this activity. The organisation choice is shared through static AppState
 * fields: onResume labels the screen from them and onDestroy resets all four.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.CountItemHolder;
import cn.jalmenia.hzxf.model.CountItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;
import cn.jalmenia.hzxf.view.YearMonthDialog;

public class DevelopPartyActivity extends BaseActivity {
	TextView startText;
	TextView endText;
	private RelativeLayout placeLayout;
	private RelativeLayout startLayout;
	private RelativeLayout endLayout;
	private TextView placeText;
	ProgressDialog progressDialog;
	ListDataAdapter<CountItem> adapter;
	private MyListView listView;
	private Button queryButton;
	private String sessionId;
	YearMonthDialog startPicker = null;
	YearMonthDialog endPicker = null;

	private void initViews() {
		queryButton = (Button) findViewById(R.id.btn_query);
		placeLayout = (RelativeLayout) findViewById(R.id.rl_choose_place);
		placeLayout.setOnClickListener(new DevelopPartyChooseOrgListener(this));
		startLayout = (RelativeLayout) findViewById(R.id.rl_start_time);
		endLayout = (RelativeLayout) findViewById(R.id.rl_end_time);
		startText = (TextView) findViewById(R.id.tv_start_time);
		endText = (TextView) findViewById(R.id.tv_end_time);
		placeText = (TextView) findViewById(R.id.tv_place);
		listView = (MyListView) findViewById(R.id.lv_develop_grow_count);
		listView.setFocusable(false);
		startLayout.setOnClickListener(new DevelopPartyQueryOneListener(this));
		endLayout.setOnClickListener(new DevelopPartyQueryTwoListener(this));
		queryButton.setOnClickListener(new DevelopPartyRefreshListener(this));
	}

	/**
	 * 1 opens the start picker and 2 opens the end picker; other values are ignored. Each dialog
	 * is created on first request and then reused, so its dismiss listener is set only once.
	 */
	void showPicker(final int n) {
		if (n == 1) {
			if (startPicker == null) {
				startPicker = new YearMonthDialog(this, R.style.transparentFrameWindowStyle);
				startPicker.setOnDismissListener(new DevelopPartyStartDateDismissListener(this));
			}
			startPicker.show();
			startPicker.setTypeText("选择开始时间");
		} else if (n == 2) {
			if (endPicker == null) {
				endPicker = new YearMonthDialog(this, R.style.transparentFrameWindowStyle);
				endPicker.show();
				endPicker.setOnDismissListener(new DevelopPartyEndDateDismissListener(this));
			}
			endPicker.show();
			endPicker.setTypeText("选择结束时间");
		}
	}

	/**
	 * Unlike the grow-count screen, query shows the dialog itself, so every caller gets it.
	 * progressDialog must exist before the first call.
	 */
	final void query() {
		progressDialog.show();
		// The trimmed text of both date fields is sent as is, with no format or order check here.
		// The organisation filter is AppState.selectedOrgCode.
		String start = startText.getText().toString().trim();
		String end = endText.getText().toString().trim();
		ApiRequests.getInstance().getPartyStats2(this, sessionId, start, end, AppState.selectedOrgCode, new DevelopPartyLoadCallback(this));
	}

	private void initAdapter() {
		adapter = new ListDataAdapter<CountItem>();
		adapter.init(this, CountItemHolder.class);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be created here, before query runs at the end of onCreate, because query calls show
		// on it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// The same layout as the grow-count screen, which is why initViews finds btn_query,
		// rl_start_time and lv_develop_grow_count.
		this.setContentView(R.layout.activity_develop_grow_count);
		new TitleBar(this, "发展党员统计");
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
		initViews();
		// Runs after initViews so listView exists, and before query so the adapter is attached
		// when results come back.
		initAdapter();
		query();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared selection so later screens reading AppState start without this
		// organisation.
		AppState.selectedOrgName = "";
		AppState.selectedOrgCode = "";
		AppState.selectedIndex = -1;
		AppState.selectedOrgIsParent = "";
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty selected name means no organisation was chosen, so the stored name from
		// preferences is shown. Running on each resume lets a selection made while away show up on
		// return.
		if (AppState.selectedOrgName.equals("")) {
			placeText.setText("当前组织机构:" + PrefsUtil.getValue(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		} else {
			placeText.setText("当前组织机构:" + AppState.selectedOrgName);
		}
	}
}
