/*
 * Shows the detail of one appeal and lets the user act on it. onCreate reads the session id from
 * preferences, then initViews binds the views, reads the uuid and name extras and picks which
 * action block is visible; after that the title is set and the detail is requested by uuid. submit
 * sends the same uuid to one of two endpoints chosen by AppState.dutyItemType. Both requests show
 * loading first and report to callbacks that hold this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

// 群众诉求办结
public class PeopleAppealCompleteActivity extends BaseActivity {

	/** 服务组织相关内容 */
	TextView titleView;
	/** 服务组织名 */
	TextView titleNameView;
	/** 服务类型 */
	TextView typeView;
	/** 服务时间类型 */
	TextView timeView;
	/** 服务人数 */
	TextView personView;
	/** 开始时间 */
	TextView startTimeView;
	/** 服务地址 */
	TextView addressView;
	/** 服务联系人 */
	TextView providerView;
	/** 联系电话 */
	TextView phoneView;
	/** 总次数 */
	TextView numView;
	/** 结束时间 */
	TextView endTimeView;
	/** 加入群众诉求截止时间 */
	TextView joinEndTimeView;
	/** 活动主题 */
	TextView contentView;
	/** 已申请 */
	private LinearLayout alreadyJoinLayout;
	/** 领取人 */
	TextView claimNameView;
	/** 领取人电话 */
	TextView claimPhoneView;
	/** 未申请 */
	private Button joinButton;
	/** 取消加入 */
	private Button cancelButton;
	/** 领取服务 */
	private Button confirmButton;
	/** 会话id */
	private String sessionId;
	/**
	 * Identifies the appeal in every request; it is taken from the uuid extra in initViews.
	 */
	String uuid;
	private String userName;

	/** 初始化页面控件 */
	private void initViews() {
		joinButton = (Button) findViewById(R.id.btn_join);
		contentView = (TextView) findViewById(R.id.tv_content);
		// 已申请
		alreadyJoinLayout = (LinearLayout) findViewById(R.id.llayout_already_join);
		claimNameView = (TextView) findViewById(R.id.tv_claim_name);
		claimPhoneView = (TextView) findViewById(R.id.tv_claim_phone);
		// 取消加入
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		// 领取服务
		confirmButton = (Button) findViewById(R.id.btn_sure);

		// 服务组织相关内容
		titleView = (TextView) findViewById(R.id.tv_title);
		titleNameView = (TextView) findViewById(R.id.tv_titlename);
		typeView = (TextView) findViewById(R.id.tv_type);
		timeView = (TextView) findViewById(R.id.tv_time);
		personView = (TextView) findViewById(R.id.tv_person);
		startTimeView = (TextView) findViewById(R.id.tv_start_time);
		addressView = (TextView) findViewById(R.id.tv_address);
		providerView = (TextView) findViewById(R.id.tv_privide);
		numView = (TextView) findViewById(R.id.tv_num);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		endTimeView = (TextView) findViewById(R.id.tv_end_time);
		joinEndTimeView = (TextView) findViewById(R.id.tv_join_end_time);

		// 主题内容
		contentView.setOnClickListener(new CompleteNoopClickListener(this));
		// 领取服务
		confirmButton
				.setOnClickListener(new CompleteEvaluateClickListener(this));
		// 取消加入
		cancelButton.setOnClickListener(new CompleteCloseClickListener(this));
		// 加入群众诉求
		joinButton.setOnClickListener(new CompleteRefreshClickListener(this));

		uuid = getExtraString("uuid");
		userName = getExtraString("name");
		// 是否已加入群众诉求
		if (getExtraBoolean("isJoin")) {
			// When isJoin is true, the claimant block is shown and the join button hidden. The
			// else branch does the reverse, so exactly one of the two is visible.
			alreadyJoinLayout.setVisibility(View.VISIBLE);
			joinButton.setVisibility(View.GONE);
		} else {
			alreadyJoinLayout.setVisibility(View.GONE);
			joinButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Relies on sessionId and uuid, both set during onCreate. Types 1 and 2 go to different
	 * endpoints but share the submit callback, and other types send nothing.
	 */
	final void submit() {
		showLoading();
		if (AppState.dutyItemType == 1) {
			ApiRequests.getInstance().getByService(this, sessionId, uuid,
					new AppealCompleteSubmitCallback(this));
		} else if (AppState.dutyItemType == 2) {
			ApiRequests.getInstance().getByUuid5(this, sessionId, uuid,
					new AppealCompleteSubmitCallback(this));
		}
	}

	/**
	 * Unlike submit, this always uses the same endpoint whatever the duty item type.
	 */
	private void loadDetail() {
		showLoading();
		ApiRequests.getInstance().getByUuid7(this, sessionId, uuid,
				new AppealCompleteLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_people_appeal_complete);
		// Read before initViews and loadDetail so the first request carries the stored session. An
		// empty string is used when none is saved.
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName,
				"sessionid", "");
		initViews();
		// 标题需在读取name之后设置
		new TitleBar(this, userName);
		loadDetail();
	}
}
