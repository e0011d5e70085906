/*
 * Form for applying to move an organisation relation. onCreate reads the session id and wires the
 * views, then shows the progress dialog and requests the current application details through
 * RelationNewDetailHandler. submitApply sends a map built from two edit fields plus the
 * package-visible fields chargeDate, linkAddress and linkPhone. Those fields start as empty
 * strings, and the handlers receive this activity and can set them. The cancel and confirm buttons
 * go to RelationNewCloseListener and RelationNewSubmitListener.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class RelationNewActivity extends BaseActivity {
	
	TextView nameText;
	TextView partyTypeText;
	TextView sexText;
	TextView ageText;
	TextView dateText;
	TextView phoneText;
	TextView icNumberText;
	TextView addressText;
	TextView payDateText;
	TextView oldPartyText;
	EditText pointPartyEdit;
	private EditText memoEdit;
	private Button cancelButton;
	private Button sureButton;
	
	private String sessionId;
	/**
	 * Stays "" unless set from outside this class; submitApply then sends an empty value.
	 */
	String chargeDate="";
	private String tempValue="";
	String linkAddress="";
	String linkPhone="";
	
	ProgressDialog progressDialog;
	
	private void initViews(){
		progressDialog=new ProgressDialog(RelationNewActivity.this);
		progressDialog.setMessage("加载中...");
		sessionId=PrefsUtil.getStringOrDefault(RelationNewActivity.this, PrefKeys.prefFileName, "sessionid","");
		nameText=(TextView)findViewById(R.id.tv_name);
		partyTypeText=(TextView)findViewById(R.id.tv_party_type);
		sexText=(TextView)findViewById(R.id.tv_sex);
		ageText=(TextView)findViewById(R.id.tv_age);
		dateText=(TextView)findViewById(R.id.tv_date);
		phoneText=(TextView)findViewById(R.id.tv_phone);
		icNumberText=(TextView)findViewById(R.id.tv_ic_number);
		addressText=(TextView)findViewById(R.id.tv_address);
		payDateText=(TextView)findViewById(R.id.tv_pay_date);
		oldPartyText=(TextView)findViewById(R.id.tv_old_party);
		pointPartyEdit=(EditText)findViewById(R.id.et_point_party);
		memoEdit=(EditText)findViewById(R.id.et_memo);
		cancelButton=(Button)findViewById(R.id.btn_cancel);
		sureButton=(Button)findViewById(R.id.btn_sure);
		cancelButton.setOnClickListener(new RelationNewCloseListener(this));
		sureButton.setOnClickListener(new RelationNewSubmitListener(this));
	}
	
	final void submitApply(){
		Map<String,Object> values=new HashMap<String, Object>();
		// The session id goes both in the map and as a separate argument. The keys are passed
		// exactly as written, including their mixed case.
		values.put("Sessionid", sessionId);
		values.put("chargeDate", chargeDate);
		values.put("toOrganName", pointPartyEdit.getText().toString());
		values.put("Description", memoEdit.getText().toString());
		values.put("linkAddr", linkAddress);
		values.put("LinkPhone", linkPhone);
		ApiRequests.getInstance().submitRelationApply(RelationNewActivity.this, sessionId, values, new RelationNewSubmitHandler(this));
	}
	
	private void loadApplyInfo(){
		// The dialog is shown before the request starts; this class never hides it.
		progressDialog.show();
		ApiRequests.getInstance().getRelationApplyInfo(RelationNewActivity.this, sessionId, new RelationNewDetailHandler(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation_new);
		TitleBar titleBar=new TitleBar(RelationNewActivity.this,"组织关系申请");
		initViews();
		loadApplyInfo();
	}
	
}
