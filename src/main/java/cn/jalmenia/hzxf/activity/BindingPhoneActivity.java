/*
 * Handles phone binding with a verification code, driven by click listeners on the get-code link
 * and the next button. validatePhone checks the number alone, and validatePhoneAndCode also
 * compares the typed code with the verifyCode held here. A Timer counts down from 60 once per
 * second and posts to BindingPhoneHandler, and onDestroy cancels it. login signs in again with the
 * user and password kept in preferences and reports to LoginCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BindingPhoneActivity extends BaseActivity {

	private EditText phoneEdit;
	TextView getCodeView;
	private EditText codeEdit;
	private Button nextButton;

	String sessionId;
	String token;
	String verifyCode;
	String phone;
	String inputCode;

	/**
	 * This class's own dialog, separate from the one behind BaseActivity.showLoading.
	 */
	ProgressDialog progressDialog;

	private TimerTask countdownTask;
	private Timer countdownTimer;
	int countdownSeconds = 60;

	Handler handler = new BindingPhoneHandler(this);

	final void startCountdown() {

		// The null check turns repeated calls into a no-op while a countdown runs, so only one
		// timer ticks.
		if (countdownTask == null) {

			countdownTask = new CountdownTask(this);
			countdownTimer = new Timer();

			// The first tick comes after 100 ms and then one every 1000 ms, on the Timer's
			// background thread.
			countdownTimer.schedule(countdownTask, 100, 1000);
		}
	}

	final void resetCountdown() {

		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}

		if (countdownTask != null) {
			countdownTask = null;
		}

		// Restores the full 60 seconds and posts message 0 to BindingPhoneHandler.
		countdownSeconds = 60;
		handler.sendEmptyMessage(0);
	}

	private void setListeners() {
		getCodeView.setOnClickListener(new SendCodeClickListener(this));
		nextButton.setOnClickListener(new VerifyClickListener(this));
	}

	private void findViews() {
		this.phoneEdit = (EditText) findViewById(R.id.et_phone);
		this.getCodeView = (TextView) findViewById(R.id.tv_get_code);
		this.codeEdit = (EditText) findViewById(R.id.et_code);
		this.nextButton = (Button) findViewById(R.id.btn_next);
	}

	final boolean validatePhone() {

		boolean valid = false;

		phone = phoneEdit.getText().toString().trim();

		if (StringUtil.isEmpty(phone)) {
			ToastUtils.show(this, "请输入手机号");
		} else if (!StringUtil.isMobileNumber(phone)) {
			ToastUtils.show(this, "请输入正确的手机号");
		} else
			valid = true;
		return valid;
	}

	final boolean validatePhoneAndCode() {

		boolean valid = false;

		phone = phoneEdit.getText().toString().trim();
		inputCode = codeEdit.getText().toString().trim();

		if (StringUtil.isEmpty(phone)) {
			ToastUtils.show(this, "请输入手机号");
		} else if (!StringUtil.isMobileNumber(phone)) {
			ToastUtils.show(this, "请输入正确的手机号");
		} else if (StringUtil.isEmpty(inputCode)) {
			ToastUtils.show(this, "请输入验证码");
		} else if (!inputCode.equals(verifyCode)) {
			ToastUtils.show(this, "请输入正确的验证码");
		} else
			valid = true;
		return valid;
	}

	final void login() {

		progressDialog.setMessage("登陆中...");
		progressDialog.show();

		ApiRequests.getInstance().login(this, PrefsUtil.getString(BindingPhoneActivity.this, PrefKeys.prefFileName, "user"), PrefsUtil.getString(BindingPhoneActivity.this, PrefKeys.prefFileName, "password"), new LoginCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);

		setContentView(R.layout.activity_bindingphone);
		// The session id comes from the intent here, not from preferences.
		this.sessionId = getIntent().getStringExtra("sessionid");
		findViews();
		setListeners();
	}

	@Override
	protected void onDestroy() {

		// Cancelling the timer stops any scheduled tick from running after the activity is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		countdownTask = null;

		super.onDestroy();
	}
}
