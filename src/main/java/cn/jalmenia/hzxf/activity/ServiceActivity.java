/*
 * Menu screen with two entries. The activity is its own click listener and dispatches by view id.
 * The sign entry opens ServiceFillInformationActivity and the record entry opens
 * ServiceRecordActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout signLayout;

    private LinearLayout signRecordLayout;

    private void initViews() {
        signLayout = (LinearLayout) findViewById(R.id.ll_sign);
        signRecordLayout = (LinearLayout) findViewById(R.id.ll_sign_record);
        signLayout.setOnClickListener(this);
        signRecordLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch with no action.
        switch (v.getId()) {
            case R.id.ll_sign:
                openActivity(ServiceFillInformationActivity.class);
                break;
            case R.id.ll_sign_record:
                openActivity(ServiceRecordActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        TitleBar titleBar = new TitleBar(ServiceActivity.this, "驻点服务");
        initViews();
    }
}
