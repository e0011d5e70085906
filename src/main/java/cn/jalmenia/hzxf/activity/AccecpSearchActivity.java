/*
 * Form for a contact name, phone number and appeal number. The search button's listener receives
 * this activity, and validateInput checks the three fields.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class AccecpSearchActivity extends BaseActivity {
    EditText nameEdit;
    EditText phoneEdit;
    EditText appealNumberEdit;
    private Button searchButton;

    private void initViews() {
        new TitleBar(AccecpSearchActivity.this, "受理情况查询");
        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText)findViewById(R.id.et_phone);
        appealNumberEdit = (EditText)findViewById(R.id.et_appeal_number);
        searchButton = (Button)findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new AccecpSearchSubmitListener(AccecpSearchActivity.this));
    }

    //验证输入内容
    public boolean validateInput() {
        boolean ret = false;
        if (StringUtil.isEmpty(nameEdit.getText().toString())) {
            ToastUtils.show(AccecpSearchActivity.this, "请输入联系人姓名");
        } else if (StringUtil.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.show(AccecpSearchActivity.this, "请输入联系方式");
        } else if (!StringUtil.isPhoneNumber(phoneEdit.getText().toString())) {
            ToastUtils.show(AccecpSearchActivity.this, "请输入正确的联系方式");
        } else if (StringUtil.isEmpty(appealNumberEdit.getText().toString())) {
            ToastUtils.show(AccecpSearchActivity.this, "请输入诉求编号");
        } else {
            ret = true;
        }
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, which looks up the fields.
        setContentView(R.layout.activity_accept_search);
        initViews();
    }
}
