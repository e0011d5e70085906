/*
 * Phone-number editing screen. Its save button's listener is created with this activity.
 * validatePhone trims the input, shows a toast when it fails, and returns true only for a
 * non-empty number that StringUtil.isPhone accepts.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class SetPhoneActivity extends BaseActivity {
    EditText phoneInput;

    private Button saveButton;

    private void initView() {
        phoneInput = (EditText) findViewById(R.id.et_phone);
        saveButton = (Button) findViewById(R.id.btn_save);
    }

    /**
     * The empty check runs first, so an empty field gets the "enter a number" prompt instead of
     * the format error.
     */
    boolean validatePhone() {
        String mobile = phoneInput.getText().toString().trim();

        boolean flag = false;
        if (StringUtil.isEmpty(mobile)) {
            ToastUtils.show2(this, "请输入手机号码");
        } else if (!StringUtil.isPhone(mobile)) {
            ToastUtils.show2(this, "请输入正确的手机号码");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setphone);
        new TitleBar(this, "手机");
        initView();

        // The listener is attached after initView, because initView is what assigns saveButton.
        saveButton.setOnClickListener(new SetPhoneClickListener(this));

    }

}
