/*
 * Lets the user choose an organisation and a start and end year-month, then lists statistics for
 * them. The click listeners from initViews call back into showTimeDialog and query. query reads
 * the two time labels and the organisation code held in the static AppState. That shared selection
 * also drives the place label in onResume, and onDestroy resets it so the next screen starts with
 * no organisation chosen.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.ReadyToMainHolder;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.GrowCountItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;
import cn.jalmenia.hzxf.view.YearMonthDialog;

public class ReadyToMainActivity extends BaseActivity{
	
	private RelativeLayout placeLayout;
	
	private RelativeLayout startTimeLayout;
	
	private RelativeLayout endTimeLayout;
	
	private Button queryButton;
	
	TextView startTimeText;
	
	TextView endTimeText;
	
	private TextView placeText;
	
	private MyListView listView;

	/**
	 * Both dialogs are created on first use and then reused, so later openings show the same
	 * instance with its dismiss listener already attached.
	 */
	YearMonthDialog startTimeDialog=null;
	YearMonthDialog endTimeDialog=null;
	ListDataAdapter<GrowCountItem> adapter;

	private String sessionId;
	
	ProgressDialog progressDialog;
	
	private void initViews(){
		queryButton=(Button)findViewById(R.id.btn_query);
		startTimeText=(TextView)findViewById(R.id.tv_start_time);
		endTimeText=(TextView)findViewById(R.id.tv_end_time);
		placeLayout=(RelativeLayout)findViewById(R.id.rl_choose_place);
		placeLayout.setOnClickListener(new ReadyToMainOrgClickListener(this));
		startTimeLayout=(RelativeLayout)findViewById(R.id.rl_start_time);
		endTimeLayout=(RelativeLayout)findViewById(R.id.rl_end_time);
		placeText=(TextView)findViewById(R.id.tv_place);
		listView=(MyListView)findViewById(R.id.lv_develop_grow_count);
		listView.setFocusable(false);
		startTimeLayout.setOnClickListener(new ReadyToMainStartTimeClickListener(this));
		endTimeLayout.setOnClickListener(new ReadyToMainEndTimeClickListener(this));
		queryButton.setOnClickListener(new ReadyToMainSubmitListener(this));
	}
	
	/**
	 * type 1 opens the start-time dialog and type 2 the end-time dialog; any other value does
	 * nothing. The prompt text is set after show().
	 */
	void showTimeDialog(final int type){
		if(type==1){
			if(startTimeDialog==null){
				startTimeDialog=new YearMonthDialog(ReadyToMainActivity.this,R.style.transparentFrameWindowStyle);
				startTimeDialog.setOnDismissListener(new ReadyToMainStartTimeDismissListener(this));
			}
			startTimeDialog.show();
			startTimeDialog.setTypeText("选择开始时间");
		}
		else if(type==2){
			if(endTimeDialog==null){
				endTimeDialog=new YearMonthDialog(ReadyToMainActivity.this,R.style.transparentFrameWindowStyle);
				endTimeDialog.show();
				endTimeDialog.setOnDismissListener(new ReadyToMainEndTimeDismissListener(this));
			}
			endTimeDialog.show();
			endTimeDialog.setTypeText("选择结束时间");
		}
	}
	
	/**
	 * Static forwarder to showTimeDialog.
	 */
	static void access$2800(ReadyToMainActivity activity, int type){
		activity.showTimeDialog(type);
	}
	
	final void query(){
		// The trimmed label text is sent as-is, so an unset time goes out as whatever the label
		// shows, possibly an empty string.
		String startTime=startTimeText.getText().toString().trim();
		String endTime=endTimeText.getText().toString().trim();
		ApiRequests.getInstance().getPartyStats3(ReadyToMainActivity.this, sessionId, startTime, endTime, AppState.selectedOrgCode, new ReadyToMainListHandler(this));
	}
	
	private void initListAdapter(){
		adapter=new ListDataAdapter<GrowCountItem>();
		adapter.setHolderClass(ReadyToMainActivity.this, ReadyToMainHolder.class);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ready_to_main);
		progressDialog=new ProgressDialog(ReadyToMainActivity.this);
		progressDialog.setMessage("加载中...");
		TitleBar titleBar=new TitleBar(ReadyToMainActivity.this,"预备转正统计");
		// Read once here with "" as default, so query sends an empty session id when none is
		// stored.
		sessionId=PrefsUtil.getStringOrDefault(context, PrefKeys.prefFileName, "sessionid","");
		initViews();
		initListAdapter();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The selection lives in static AppState and would otherwise carry over to other screens
		// that read it.
		AppState.selectedOrgName="";
		AppState.selectedOrgCode="";
		AppState.selectedIndex=-1;
		AppState.selectedOrgIsParent="";
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// An empty selectedOrgName means nothing has been picked yet, so the stored organisation
		// name from preferences is shown instead.
		if(AppState.selectedOrgName.equals("")){
			placeText.setText("当前组织机构:"+PrefsUtil.getString(ReadyToMainActivity.this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		}
		else{
			placeText.setText("当前组织机构:"+AppState.selectedOrgName);
		}
	}
	
}
