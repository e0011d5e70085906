/*
 * Lists recharge records awaiting review, with a check box on each row, a select-all check box and
 * two buttons, each with its own submit listener. onCreate reads the session id, wires the
 * listeners, attaches the adapter and requests the list for CheckRechargeLoadCallback. Selection
 * state lives in the static CheckRechargeItem listener and in AppState.checkedOperIds and
 * allChecked, so onDestroy resets all three.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.CheckRechargeItem;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CheckRechargeInfo;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class CheckRechargeActivity extends BaseActivity {

	ListDataAdapter<CheckRechargeInfo> adapter;

	private Button cancelButton;
	private Button sureButton;
	private CheckBox checkBox;
	private ListView listView;

	Map<String, String> selectedMap = new HashMap<String, String>();
	String sessionId = "";

	private void initViews() {

		this.cancelButton = (Button) findViewById(R.id.btn_cancel);
		this.sureButton = (Button) findViewById(R.id.btn_sure);
		this.listView = (ListView) findViewById(R.id.lv_check_recharge);
		this.checkBox = (CheckBox) findViewById(R.id.cb_check_recharge);
		this.checkBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));
		this.cancelButton.setOnClickListener(new CheckRechargeSubmitListener(this));
		this.sureButton.setOnClickListener(new CheckRechargeSubmitOneListener(this));
	}

	private void setupList() {

		adapter = new ListDataAdapter<CheckRechargeInfo>();
		adapter.init(this, CheckRechargeItem.class);
		// The listener is static on CheckRechargeItem, so it is set before rows are bound and
		// cleared in onDestroy.
		CheckRechargeItem.setListener(new CheckRechargeItemCheckListener(this));
		listView.setAdapter(adapter);
	}

	private void loadData() {

		ApiRequests.getInstance().getRechargeCheckList(this, sessionId, new CheckRechargeLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_recharge);

		sessionId = PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName, "sessionid", "");
		initViews();

		new TitleBar(this, "党费审核");

		setupList();
		loadData();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		CheckRechargeItem.setListener(null);
		// Clearing the shared selection keeps the next visit from starting with this visit's
		// checked ids.
		AppState.checkedOperIds.clear();
		AppState.allChecked = false;
	}
}
