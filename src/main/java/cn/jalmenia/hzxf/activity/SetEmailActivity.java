/*
 * Email editing screen. The save button's listener is created with this activity. validateEmail
 * trims the input, shows a toast for an empty or malformed address, and returns true only for text
 * that StringUtil.isEmail accepts.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class SetEmailActivity extends BaseActivity {

    EditText emailInput;

    private Button saveButton;

    private void initView() {
        emailInput = (EditText) findViewById(R.id.et_email);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new SetEmailClickListener(this));
    }

    /**
     * Returns false with a prompt when the trimmed text is empty, and false with a different
     * prompt when isEmail rejects it; otherwise it returns true. Input made only of spaces trims
     * to empty and gets the first prompt.
     */
    boolean validateEmail() {
        boolean flag = false;
        String myEmail = emailInput.getText().toString().trim();
        if (StringUtil.isEmpty(myEmail)) {
            ToastUtils.show2(this, "请输入邮箱");
        } else if (StringUtil.isEmail(myEmail)) {
            flag = true;
        } else {
            ToastUtils.show2(this, "请输入正确的邮箱");
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setemail);
        new TitleBar(this, "邮箱");
        initView();
    }

}
