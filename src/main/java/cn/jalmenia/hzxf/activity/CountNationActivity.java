/*
 * Shows member counts by ethnic group for the current organisation in a grid, alongside a MyView
 * and a toggle control. onCreate shows a loading dialog, reads the session id, sets the title and
 * calls initViews. initViews binds the grid adapter and then starts the getCssdjItem4 request with
 * a callback that receives this activity. The package-private fields give that callback and the
 * toggle listener access to the views, the adapter and the dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.holder.NationEntryHolder;
import cn.jalmenia.hzxf.model.NationEntry;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyView;

public class CountNationActivity extends BaseActivity {
	MyView mapView;
	TextView changeView;
	LinearLayout listLayout;
	private TextView placeText;
	ProgressDialog progressDialog;
	private String sessionId;
	ListDataAdapter<NationEntry> adapter;
	private GridView nationGrid;

	private void initViews() {
		changeView = (TextView) findViewById(R.id.tv_change);
		changeView.setOnClickListener(new CountNationToggleListener(this));
		mapView = (MyView) findViewById(R.id.mview);
		listLayout = (LinearLayout) findViewById(R.id.llayout_list);
		placeText = (TextView) findViewById(R.id.tv_place);
		placeText.setText("当前组织机构:" + PrefsUtil.getValue(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		nationGrid = (GridView) findViewById(R.id.gv_count_age);
		adapter = new ListDataAdapter<NationEntry>();
		adapter.init(this, NationEntryHolder.class);
		nationGrid.setAdapter(adapter);
		// The request starts from the end of initViews, so sessionId must already be read.
		// onCreate reads it before calling initViews.
		loadData();
	}

	private void loadData() {
		ApiRequests.getInstance().getCssdjItem4(this, sessionId, new CountNationLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_count_nation);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// Shown before initViews triggers the request. Nothing in this class dismisses it.
		progressDialog.show();

		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");

		new TitleBar(this, "党员民族统计");
		initViews();
	}
}
