/*
 * Lists member counts by time of joining for the current organisation. onCreate shows a loading
 * dialog, reads the session id and sets the title. initViews then binds the list to a JobTimeRow
 * adapter before loadData issues the request, so the adapter is in place before any response is
 * handled. mapView, listLayout, adapter and progressDialog are package-private, so the load
 * callback and toggle listener in this package can work on them.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.holder.JobTimeRowHolder;
import cn.jalmenia.hzxf.model.JobTimeRow;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyView;

/**
 * Screen showing counts by time of joining as a list, loaded through getCssdjItem8. The callback
 * and the toggle listener receive this activity.
 */
public class CountTimeActivity extends BaseActivity {
	MyView mapView;
	TextView changeView;
	LinearLayout listLayout;
	private TextView placeText;
	ProgressDialog progressDialog;
	private String sessionId;
	ListDataAdapter<JobTimeRow> adapter;
	private ListView timeList;

	private void initViews() {
		mapView = (MyView) findViewById(R.id.mview);
		listLayout = (LinearLayout) findViewById(R.id.llayout_list);
		placeText = (TextView) findViewById(R.id.tv_place);
		placeText.setText("当前组织机构:" + PrefsUtil.getValue(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		timeList = (ListView) findViewById(R.id.lv_count_age);
		adapter = new ListDataAdapter<JobTimeRow>();
		adapter.init(this, JobTimeRowHolder.class);
		timeList.setAdapter(adapter);
		changeView = (TextView) findViewById(R.id.tv_change);
		changeView.setOnClickListener(new CountTimeToggleListener(this));
	}

	private void loadData() {
		// sessionId falls back to the empty string when none is stored, and it is sent as is.
		ApiRequests.getInstance().getCssdjItem8(this, sessionId, new CountTimeLoadCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_count_time);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// Shown before the request starts. This class does not dismiss it.
		progressDialog.show();
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
		new TitleBar(this, "入党时间统计");
		initViews();
		loadData();
	}
}
