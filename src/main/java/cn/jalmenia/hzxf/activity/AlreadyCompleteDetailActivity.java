/*
 * Shows a read-only detail screen for the item given by the "uuid" extra, titled with the "name"
 * extra. onCreate reads the stored session id and binds the views. Each onResume then shows the
 * shared loading dialog and requests the item by uuid, passing this activity to
 * AlreadyCompleteDetailCallback. The status button is fixed in a finished state, so the screen
 * offers no action.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class AlreadyCompleteDetailActivity extends BaseActivity {
	String itemUuid;
	private String sessionId;
	private String itemName;

	TextView titleView;
	TextView allowCountView;
	TextView allowEndTimeView;
	TextView peopleCountView;
	TextView contentView;
	TextView titleNameView;
	TextView typeView;
	TextView timeView;
	TextView personView;
	TextView startTimeView;

	TextView addressView;
	TextView provideView;
	TextView numView;
	TextView phoneView;
	TextView endTimeView;
	private TextView statusView;
	private Button statusButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_party_provide_detail);

		new TitleBar(this, getExtraString("name"));

		// Falls back to an empty session id when none is stored, and the request is still sent
		// with it.
		sessionId = PrefsUtil.getStringWithDefault(context, PrefKeys.prefFileName, "sessionid", "");

		initViews();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Loading here rather than in onCreate fetches the detail again each time the screen
		// returns to the front. itemUuid is already set because onCreate runs initViews first.
		loadData();
	}

	private void initViews() {

		// getExtraString gives an empty string when the intent has no extras, and null when only
		// this key is missing.
		itemUuid = getExtraString("uuid");
		itemName = getExtraString("name");

		titleView = (TextView) findViewById(R.id.tv_title);
		allowCountView = (TextView) findViewById(R.id.tv_allow_count);
		allowEndTimeView = (TextView) findViewById(R.id.tv_allow_end_time);
		peopleCountView = (TextView) findViewById(R.id.tv_people_count);
		contentView = (TextView) findViewById(R.id.tv_content);

		titleNameView = (TextView) findViewById(R.id.tv_titlename);
		typeView = (TextView) findViewById(R.id.tv_type);
		timeView = (TextView) findViewById(R.id.tv_time);
		personView = (TextView) findViewById(R.id.tv_person);
		startTimeView = (TextView) findViewById(R.id.tv_start_time);
		addressView = (TextView) findViewById(R.id.tv_address);

		provideView = (TextView) findViewById(R.id.tv_privide);
		numView = (TextView) findViewById(R.id.tv_num);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		endTimeView = (TextView) findViewById(R.id.tv_end_time);
		statusView = (TextView) findViewById(R.id.tv_status);

		statusButton = (Button) findViewById(R.id.btn_status);
		// With the button disabled and its text and colors fixed, it works as a status label
		// rather than a control.
		statusButton.setEnabled(false);
		statusButton.setText("已完成");
		statusButton.setBackgroundResource(R.color.background);
		statusButton.setTextColor(ContextCompat.getColor(AlreadyCompleteDetailActivity.this, R.color.orange));
	}

	private void loadData() {

		showLoading();

		ApiRequests.getInstance().getDetailByUuid(this, sessionId, itemUuid, new AlreadyCompleteDetailCallback(this));
	}
}
