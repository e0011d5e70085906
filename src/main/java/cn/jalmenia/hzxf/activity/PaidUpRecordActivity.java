/*
 * Shows the signed-in member's dues record, with name, place, amount due, paid-to month and unpaid
 * amount and months. The views are looked up once in onCreate. The record is requested again on
 * every onResume, so it is fresh after returning from the recharge screen.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class PaidUpRecordActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paidup_reord);
        initViews();
        new TitleBar(this, "党费记录");
    }

    private String sessionId;

    /**
     * onResume runs after onCreate, so the views and dialog already exist when loadRecord shows
     * the dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The session id is read again on each resume; if it is missing, an empty string is sent.
        sessionId = PrefsUtil.readStringWithDefault(this, PrefKeys.prefFileName, "sessionid", "");
        loadRecord();
    }

    /**
     * 充值缴纳
     */
    public void pay(View v) {
        openActivity(RechargeActivity.class);
    }

    TextView nameText;
    TextView placeText;
    TextView shouldPayText;
    TextView toMonthText;
    TextView noPayText;
    TextView noPayMonthText;
    /**
     *加载进度条
     */
    ProgressDialog progressDialog;
    private void initViews() {
        // The dialog is only created here; loadRecord shows it before each request.
        progressDialog=new ProgressDialog(PaidUpRecordActivity.this);
        progressDialog.setMessage("加载中...");
        payButton = (Button) findViewById(R.id.btn_pay);
        nameText = (TextView) findViewById(R.id.tv_name);
        placeText = (TextView) findViewById(R.id.tv_place);
        shouldPayText = (TextView) findViewById(R.id.tv_should_pay);
        toMonthText = (TextView) findViewById(R.id._tv_to_month);
        noPayText = (TextView) findViewById(R.id.tv_no_pay);
        noPayMonthText = (TextView) findViewById(R.id.tv_no_pay_month);
    }

    private void loadRecord() {
        progressDialog.show();
        // PaidUpRecordCallback receives this activity, so it can fill the text views held in the
        // fields above.
        ApiRequests.getInstance().requestPaidUpRecord(this, sessionId, new PaidUpRecordCallback(this));
    }

    Button payButton;
}
