/*
 * Lists growth-point entries of one type, taken from the type extra, which also picks the title.
 * onCreate binds the list and its generic adapter with PointGrowHolder rows before reading the
 * type. Every onResume clears the adapter and requests entries of that type with the stored
 * session id.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PointGrowHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.PointGrowItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

// 获取成长点
public class PointGrowActivity extends BaseActivity {

	/** 列表 */
	private ListView listView;
	/** 字符串数据 */
	String type = "";
	/** 适配器 */
	ListDataAdapter<PointGrowItem> adapter;

	/**
	 * 加载指定成长点数据
	 */
	private void loadData() {
		String sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName,
				"sessionid", "");
		ApiRequests.getInstance().getByType2(this, sessionId, type,
				new PointGrowListCallback(this));
	}

	/**
	 * 根据type类型设置对应的标题
	 */
	private void setTitleByType() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.size() > 0) {
			// Only "1" and "2" set a title. With no extras, type stays empty and no title bar is
			// built here.
			type = bundle.getString("type");
			switch (type) {
			case 1 + "":
				new TitleBar(PointGrowActivity.this, "指定培养人");
				break;
			case 2 + "":
				new TitleBar(PointGrowActivity.this, "指定介绍人");
				break;
			}
		}
	}

	/**
	 * 初始化列表适配器
	 */
	private void initAdapter() {
		adapter = new ListDataAdapter<PointGrowItem>();
		adapter.init(this, PointGrowHolder.class);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point_grow);
		listView = (ListView) findViewById(R.id.lv_grow_opinion);

		initAdapter();
		// 根据type类型设置对应的标题
		setTitleByType();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Depends on initAdapter having run in onCreate. Clearing first drops the entries from the
		// previous visit before the new request goes out.
		adapter.clear();
		loadData();
	}
}
