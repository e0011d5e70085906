/*
 * Change-password screen. The save button's listener is built with this activity, and
 * validateInput and submitPassword have package access. validateInput checks the three fields in
 * order and stops at the first problem. submitPassword sends the old and new passwords with the
 * session id, and the reply goes to SetPasswordResponseHandler. The session id is reread in every
 * onResume, so it is set before the user can press save.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class SetPasswordActivity extends BaseActivity {

    private EditText oldPassword;
    EditText newPassword;
    private EditText confirmPassword;

    private Button saveButton;

    private void initView() {
        oldPassword = (EditText) findViewById(R.id.et_old_pass);
        newPassword = (EditText) findViewById(R.id.et_new_pass);
        confirmPassword = (EditText) findViewById(R.id.et_pass_again);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new SetPasswordClickListener(this));
    }

    /**
     * Filled in onResume with "" as the default; whatever value it holds is sent unchanged by
     * submitPassword.
     */
    private String sessionId;

    /**
     * The new password is sent trimmed, as validateInput checks it and the login screen sends it;
     * the old one as typed.
     */
    void submitPassword() {
        ApiRequests.getInstance().changePassword(this, sessionId, oldPassword.getText().toString(), newPassword.getText().toString().trim(), new SetPasswordResponseHandler(this));
    }

    /**
     * Checks run in the order old, new, confirm, then equality, all on trimmed text, so only the
     * first failing rule is toasted. For example, "abc " and "abc" count as matching. Returns true
     * only when every check passes; no length or strength rule is applied.
     */
    boolean validateInput() {
        boolean flag = false;
        String old = oldPassword.getText().toString().trim();
        String newPass = newPassword.getText().toString().trim();
        String confirmPass = confirmPassword.getText().toString().trim();

        if (StringUtil.isEmpty(old)) {
            ToastUtils.show2(this, "请输入原密码");
        } else if (StringUtil.isEmpty(newPass)) {
            ToastUtils.show2(this, "请输入新密码");
        } else if (StringUtil.isEmpty(confirmPass)) {
            ToastUtils.show2(this, "请再次输入新密码");
        } else if (!newPass.equals(confirmPass)) {
            ToastUtils.show2(this, "两次输入的密码不一致");
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpassword);
        new TitleBar(this, "修改密码");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionId = PrefsUtil.getValue(this, PrefKeys.prefFileName, "sessionid", "");
    }
}
