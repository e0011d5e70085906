/*
 * Login screen. The phone and password fields are prefilled from the stored "user" and "password"
 * preferences, and taps on the login button go to LoginClickListener. validateInput trims both
 * fields into account and password, which login then sends with LoginScreenCallback, so
 * validateInput has to run first for login to send current input. Pressing back exits the whole
 * app rather than returning to a previous screen.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

public class LoginActivity extends BaseActivity {
    EditText phoneEdit;
    EditText passwordEdit;
    private Button loginButton;
    private String account;
    private String password;
    ProgressDialog progressDialog;
    String pendingInput;
    /**
     * Starts as "0" but is overwritten in onCreate by whatever the "flag" extra yields.
     */
    String flag = "0";

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        passwordEdit = (EditText) findViewById(R.id.et_password);

        String savedPhone = PrefsUtil.getString(this, PrefKeys.prefFileName,
                "user", "");
        String savedPassword = PrefsUtil.getString(this, PrefKeys.prefFileName,
                "password", "");
        phoneEdit.setText(savedPhone);
        passwordEdit.setText(savedPassword);

        // The dialog is only created and labeled here; nothing in this class shows it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("正在登录。。。");

        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    final void login() {
        ApiRequests.getInstance().login(this, account, password,
                new LoginScreenCallback(this));
    }

    private void loadFlag() {
        flag = getExtraString("flag");
    }

    /**
     * 验证输入
     */
    final boolean validateInput() {
        // The checks run in order and only the first failure shows a toast. For example, with both
        // fields blank the user sees only the account prompt.
        boolean isOk = false;
        account = phoneEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        if (StringUtil.isEmpty(account)) {
            ToastUtils.show2(this, "请输入账号");
        } else if (StringUtil.isEmpty(password)) {
            ToastUtils.show2(this, "请输入密码");
        } else {
            isOk = true;
        }
        return isOk;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish just this screen; ActivityStack exits the app.
        ActivityStack.getInstance().exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        // loadFlag runs after initViews, so the flag is set from the extras only once the views
        // are bound.
        loadFlag();
    }
}
