/*
 * Shows and edits the user's profile. Every onResume re-reads the session id and requests the
 * profile, whose handler receives this activity; onCreate only sets the title and binds the views.
 * Clicks on the rows go to onClick, which opens a settings screen, shows a notice, shows the role
 * dialog, or saves the phone, email and role text. onNewIntent writes a value sent back by another
 * screen into one text view before onResume reloads the profile.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.util.TitleBar;

// 个人信息
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

	/** 头像 */
	private LinearLayout headLayout;
	/** 手机号 */
	private LinearLayout phoneLayout;
	/** 修改密码 */
	private LinearLayout passwordLayout;
	/** 电子邮件 */
	private LinearLayout emailLayout;
	/** 修改角色 */
	LinearLayout jobLayout;
	private LinearLayout jobAddressLayout;
	/** 角色展示 */
	private TextView jobView;
	private Button saveButton;
	/** 字符串数据 */
	String workAddress = "";
	boolean editing = false;
	/** 会话id */
	private String sessionId = "";
	/** 头像地址 */
	String avatarPath = "";

	/** 名字 */
	TextView nameView;
	/** 头像 */
	ImageView avatarImage;
	/** 手机号 */
	TextView phoneView;
	/** 电子邮件 */
	TextView emailView;
	/** 岗位 */
	TextView positionView;
	TextView passwordView;
	/** 性别 */
	TextView sexView;
	/** 出生年月 */
	TextView birthdayView;
	/** 最高学历 */
	TextView educationView;
	/** 最高学位 */
	TextView educationDegreeView;
	/** 户籍地址 */
	private TextView fromView;
	/** 入会时间 */
	TextView joinTimeView;
	/** 归属于 */
	TextView belongToView;
	/** 是否为正式会员 */
	TextView formalView;
	/** 岗位 */
	TextView jobLabel;
	/** 选择角色 */
	Dialog jobDialog;

	/**
	 * 加载个人信息
	 */
	private void loadInfo() {
		showLoading();
		// Re-read on every load. saveInfo and uploadAvatar use this field, so they depend on a
		// load having run, which onResume does before the screen takes clicks.
		sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName,
				"sessionid", "");
		// 获取个人信息
		ApiRequests.getInstance().getCssdjInfo2(this, sessionId,
				new PersonalInfoResponseHandler(this));
	}

	/**
	 * 初始化界面视图
	 */
	private void initViews() {
		sexView = (TextView) findViewById(R.id.tv_sex);
		birthdayView = (TextView) findViewById(R.id.tv_birthday);
		educationView = (TextView) findViewById(R.id.tv_education);
		educationDegreeView = (TextView) findViewById(R.id.tv_education_degree);
		fromView = (TextView) findViewById(R.id.tv_from);
		joinTimeView = (TextView) findViewById(R.id.tv_join_time);
		belongToView = (TextView) findViewById(R.id.tv_belong_to);
		formalView = (TextView) findViewById(R.id.tv_is_formal);

		jobView = (TextView) findViewById(R.id.tv_job);
		saveButton = (Button) findViewById(R.id.btn_save);
		headLayout = (LinearLayout) findViewById(R.id.ll_head);
		phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
		passwordLayout = (LinearLayout) findViewById(R.id.ll_password);
		emailLayout = (LinearLayout) findViewById(R.id.ll_email);
		jobLayout = (LinearLayout) findViewById(R.id.ll_job);
		jobAddressLayout = (LinearLayout) findViewById(R.id.ll_jobaddress);
		// jobLabel and jobView are bound to the same tv_job view, so saveInfo sends whatever text
		// that view shows.
		jobLabel = (TextView) findViewById(R.id.tv_job);

		nameView = (TextView) findViewById(R.id.tv_name);
		avatarImage = (ImageView) findViewById(R.id.image_avatar);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		emailView = (TextView) findViewById(R.id.tv_email);
		positionView = (TextView) findViewById(R.id.tv_position);
		passwordView = (TextView) findViewById(R.id.tv_password);
		// 修改用户头像
		headLayout.setOnClickListener(this);
		// 修改手机号
		phoneLayout.setOnClickListener(this);
		// 修改密码
		passwordLayout.setOnClickListener(this);
		// 修改邮箱
		emailLayout.setOnClickListener(this);
		// 选择岗位
		jobLayout.setOnClickListener(this);
		// 归属于
		jobAddressLayout.setOnClickListener(this);
		// 保存信息
		saveButton.setOnClickListener(this);
	}

	/**
	 * Sends the chosen role id through getByRole; LoginResponseHandler saves the new session.
	 */
	final void uploadAvatar(String pic) {
		// Uses the sessionId field set in loadInfo, and no loading indicator is shown before the
		// request.
		ApiRequests.getInstance().getByRole(this, sessionId, pic,
				new LoginResponseHandler(this));
	}

	/**
	 * 保存个人信息
	 */

	private void saveInfo() {
		// Sends whatever the phone, email and role views currently display, with the sessionId
		// from the last loadInfo. The result goes to a toast callback.
		ApiRequests.getInstance().submitContact(this, sessionId,
				phoneView.getText().toString(),
				emailView.getText().toString(),
				jobLabel.getText().toString(),
				new ToastResultCallback(this));
	}
	private void showJobDialog() {
		// 创建弹出View
		View dialogView = getLayoutInflater().inflate(
				R.layout.dialog_select_job, null);
		// Stored in a field. Its close listener is given this activity rather than the dialog
		// itself, unlike the picker dialog on the evaluation screen.
		jobDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		jobDialog.setContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// 角色结果反馈
		ListView changeRoleListView = (ListView) jobDialog
				.findViewById(R.id.lv_change_role);
		// 点击空白取消
		RelativeLayout rl = (RelativeLayout) jobDialog
				.findViewById(R.id.rl_dismiss);
		rl.setOnClickListener(new PersonalDialogCloseClickListener(this));

		// 初始化列表数据
		changeRoleListView.setAdapter(new RoleListAdapter(this));

		Window window = jobDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// Positioned as in the evaluation picker: x 0, y at the display height, full width and
		// wrapped height.
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		// 设置显示位置
		wl.width = WindowManager.LayoutParams.FILL_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		jobDialog.onWindowAttributesChanged(wl);
		// 设置点击外围解散
		jobDialog.setCanceledOnTouchOutside(true);

		jobDialog.show();
	}

	/**
	 * Public with a View parameter, the form used by layout onClick attributes. It shows the same
	 * notice as the jobaddress row.
	 */
	public void cantedit(View view) {
		ToastUtils.show2(this, "修改请找本单位系统管理员");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 头像修改
		case R.id.ll_head:
			Bundle bundle = new Bundle();
			// avatarPath goes to SetHeadActivity as the pic extra; it starts empty.
			bundle.putString("pic", avatarPath);
			openActivityWithBundle(SetHeadActivity.class, bundle);
			break;
		// 手机号设置
		case R.id.ll_phone:
			openActivity(SetPhoneActivity.class);
			break;
		// 邮箱设置
		case R.id.ll_email:
			openActivity(SetEmailActivity.class);
			break;
		// 归属于
		case R.id.ll_jobaddress:
			ToastUtils.show2(this, "修改请找本单位系统管理员");
			break;
		case R.id.ll_password:
			openActivity(SetPasswordActivity.class);
			break;
		// 职位
		case R.id.ll_job:
			// The role dialog opens only when more than one role exists, so with a single role the
			// tap does nothing.
			if (AppState.roles.getRoleCount() > 1) {
				showJobDialog();
			}
			break;
		case R.id.btn_save:
			saveInfo();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal);
		new TitleBar(this, "个人信息");
		initViews();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Flag 0 sets the phone text, 1 the email and 2 the position text; any other flag leaves
		// the views as they are. onResume follows and reloads the profile.
		String flag = intent.getExtras().getString("flag");
		if (flag.equals("0")) {
			phoneView.setText(intent.getExtras().getString("phone"));
		} else if (flag.equals("1")) {
			emailView.setText(intent.getExtras().getString("email"));
		} else if (flag.equals("2")) {
			positionView.setText(intent.getExtras().getString("work"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first display and on each return, for example after SetPhoneActivity closes, so
		// the profile is requested again each time.
		loadInfo();
	}
}
