/*
 * Shows a paged list of appeal records. onCreate builds the title bar, the list and its adapter,
 * and every onResume empties the list, goes back to page 1 and requests that page again. The
 * request endpoint depends on AppState.dutyItemType, and the results come back through a callback
 * that holds this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.AppealRecord;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

import java.util.ArrayList;
import java.util.List;

// 群众诉求
public class PeopleAppealActivity extends BaseActivity {

	/** 列表 */
	GetMoreListView listView;
	/** 适配器 */
	PeopleAppealAdapter adapter;
	/** 数据列表 */
	private List<AppealRecord> items = new ArrayList<AppealRecord>();
	/** 当前页数 */
	int page = 1;
	/** 每页显示条数 */
	private int pageSize = 20;
	/** 偏移量 */
	int offset = 0;
	/** 会话id */
	private String sessionId;

	/**
	 * 初始化视图控件
	 */
	private void initViews() {
		new TitleBar(this, "群众诉求");
		listView = (GetMoreListView) findViewById(R.id.lv_party_provide);
		listView.setOnGetMoreListener(new PeopleAppealRefreshListener(this));

		// 获取sessionId
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName,
				"sessionid", "");

		// The adapter receives the items list itself, and onResume clears both that list and the
		// adapter before reloading.
		adapter = new PeopleAppealAdapter(this, items);
		listView.setAdapter(adapter);
	}

	/**
	 * 加载列表数据
	 */
	final void loadData() {
		showLoading();
		// Only types 1 and 2 send a request. The two share the page, the page size and the
		// callback, and differ only in the endpoint.
		if (AppState.dutyItemType == 1) {
			ApiRequests.getInstance().getItemPage(this, sessionId, page,
					pageSize, new PeopleAppealListCallback(this));
		} else if (AppState.dutyItemType == 2) {
			ApiRequests.getInstance().getCssdjPage(this, sessionId, page,
					pageSize, new PeopleAppealListCallback(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_people_appeal);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 清空数据
		items.clear();
		// This also runs on first display, after initViews has set sessionId, so each return to
		// this screen starts over from page 1 with 20 items per page.
		adapter.clearItems();
		page = 1;
		loadData();
	}
}
