/*
 * Shows dues-payment information and submits an amount the user enters. onCreate first sets up a
 * WeChat API object with AppState.wechatAppId and wires the views. It then starts two requests
 * back to back, for the balance (RechargeInfoHandler) and the pending order
 * (RechargeStatusHandler). submitRecharge later sends orderId with the typed amount to
 * RechargeWechatPayHandler. orderId is package-visible and not assigned in this class, so it is
 * null until other code sets it.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.NumberInputUtils;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class RechargeActivity extends BaseActivity{
	
	TextView timeText;
	
	TextView shouldPayText;
	
	TextView haveMoneyText;
	
	EditText realMoneyEdit;
	
	private RelativeLayout cashLayout;
	
	RelativeLayout wxLayout;
	
	ImageView cashIcon;
	
	ImageView wxIcon;
	
	private Button payButton;
	
	/**
	 * Defaults to 1; the cash and WeChat select listeners get this activity and can reach it.
	 */
	int payType=1;
	
	String sessionId;
	
	String orderId;
	
	com.tencent.c.b.h.a_2 wxApi;
	
	private void initViews(){
		wxApi = com.tencent.c.b.h.e.a(this, AppState.wechatAppId, false);
		wxApi.a(AppState.wechatAppId);
		timeText=(TextView)findViewById(R.id.tv_time);
		shouldPayText=(TextView)findViewById(R.id.tv_should_pay);
		haveMoneyText=(TextView)findViewById(R.id.tv_have_money);
		realMoneyEdit=(EditText)findViewById(R.id.tv_real_money);
		cashLayout=(RelativeLayout)findViewById(R.id.rl_cash);
		wxLayout=(RelativeLayout)findViewById(R.id.rl_wx);
		cashIcon=(ImageView)findViewById(R.id.img_cash);
		wxIcon=(ImageView)findViewById(R.id.img_wx);
		// The decimal limit applies to what the user may type into the amount field.
		NumberInputUtils.limitDecimals(realMoneyEdit);
		payButton=(Button)findViewById(R.id.btn_pay);
		cashLayout.setOnClickListener(new RechargeCashSelectListener(this));
		wxLayout.setOnClickListener(new RechargeWechatSelectListener(this));
	}
	
	final void submitRecharge(){
		// Only an empty field is refused; any other text, including spaces, is sent unchanged as a
		// string.
		if(realMoneyEdit.getText().toString().equals("")){
			ToastUtils.show2(RechargeActivity.this,"请输入实缴金额");
		}
		else{
			showLoading();
			// The session id is re-read before each request, so the value currently stored in
			// preferences is used.
			sessionId=PrefsUtil.getStringOrDefault(RechargeActivity.this, PrefKeys.prefFileName, "sessionid","");
			ApiRequests.getInstance().submitMoney(RechargeActivity.this,sessionId,orderId,realMoneyEdit.getText().toString(),new RechargeWechatPayHandler(this));
		}
	}
	
	private void loadPayOrder(){
		sessionId=PrefsUtil.getStringOrDefault(RechargeActivity.this, PrefKeys.prefFileName, "sessionid","");
		ApiRequests.getInstance().getPayOrderInfo(this, sessionId, new RechargeStatusHandler(this));		
	}
	
	private void loadBalance(){
		// Only the balance load shows the loading indicator; loadPayOrder starts right after
		// without one.
		showLoading();
		sessionId=PrefsUtil.getStringOrDefault(RechargeActivity.this, PrefKeys.prefFileName, "sessionid","");
		ApiRequests.getInstance().getBalanceList(this, sessionId, new RechargeInfoHandler(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		initViews();
		TitleBar titleBar=new TitleBar(RechargeActivity.this,"我的党费");
		loadBalance();
		loadPayOrder();
		// The pay button is wired only after both loads have been started.
		payButton.setOnClickListener(new RechargeSubmitListener(this));
	}
	
}
