/*
 * Shows the detail of one appeal application, identified by the id extra. onCreate reads the id,
 * name and status extras and titles the screen with the name. It then loads the session id from
 * preferences, binds the views and requests the detail; the callback for that request receives
 * this activity. The status button is the only view given a listener here.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

// 群众诉求申请详情
public class PeopleAppealDetailActivity extends BaseActivity {

	/** 诉求申请编号 */
	private TextView appealNumberView;
	/** 标题 */
	TextView titleView;
	/** 标题题目 */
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
	/** 审核状态 */
	TextView statusView;
	/** 操作按钮 */
	Button statusButton;

	/** 字符数据 */
	String appealId;
	private String name;
	private String statusText;
	/** 会话id */
	String sessionId;

	/** 初始化页面控件 */
	private void initViews() {
		appealNumberView = (TextView) findViewById(R.id.tv_appeal_number);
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
		statusView = (TextView) findViewById(R.id.tv_status);
		statusButton = (Button) findViewById(R.id.btn_status);

		statusButton.setOnClickListener(new DetailCancelClickListener(this));
	}

	/**
	 * 加载详情数据
	 */
	private void loadDetail() {
		// Here the appeal id comes before the session id in the argument list, the reverse of the
		// order used by the other screens' requests. No loading indicator is shown before this
		// request.
		ApiRequests.getInstance().submitUuidService(this, appealId, sessionId,
				new DetailLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_people_appeal_detail);
		// The id extra names the application to fetch, and loadDetail sends it unchanged.
		appealId = getExtraString("id");
		name = getExtraString("name");
		statusText = getExtraString("mTvStatus");
		new TitleBar(this, name);
		// Must be read before loadDetail, which runs last in onCreate. It defaults to an empty
		// string.
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName,
				"sessionid", "");
		initViews();
		loadDetail();
	}
}
