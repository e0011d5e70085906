/*
 * Opinion page for a grow or intro examination. onCreate finds the views, reads the extras to set
 * labels and title, then calls submit. submit requests the audit opinion for growId and auditType
 * from one of two endpoints chosen by type, and GrowTestDataCallback receives the result.
 * validateInput checks the typed opinion and the chosen time, and separate listener classes
 * holding this activity handle the time field and the buttons.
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
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 考查意见展示页面
 */
public class GrowTestActivity extends BaseActivity
{
	TextView growText;
	TextView growTextSecond;
	
	EditText opinionEdit;
	TextView timeText;
	private TextView leftContent;
	private Button cancelButton;
	private Button sureButton;
	/**
	 * Starts empty so that, without extras, submit matches neither branch and sends no request.
	 */
	String type = "";
	String growId;
	String auditType;
	private TextView label1;
	private TextView label2;
	String selectedTime;
	String cachedTime;
	String cachedFlag;
	/**
	 * Null until assigned; onDestroy checks for null before clearing its item views.
	 */
	YearMonthDayDialog timePicker = null;
	String sessionId;
	ProgressDialog progressDialog;

	private void initViews()
	{
		leftContent = (TextView)findViewById(R.id.tv_content_left);
		label1 = (TextView)findViewById(R.id.tv_1);
		label2 = (TextView)findViewById(R.id.tv_2);
		opinionEdit = (EditText)findViewById(R.id.et_opinion);
		growText = (TextView)findViewById(R.id.tv_grow_name);
		growTextSecond=(TextView)findViewById(R.id.tv_grow_name2);
		timeText = (TextView)findViewById(R.id.tv_time);
		timeText.setOnClickListener(new ShowEvaluateDialogClickListener(this));
		cancelButton = (Button)findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new FinishClickListener(this));
		sureButton = (Button)findViewById(R.id.btn_sure);
		sureButton.setOnClickListener(new SubmitClickListener(this));
	}

	private void submit() 
	{
		sessionId = PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName,
				"sessionid", "");
		if (type.equals("grow")) {
			ApiRequests.getInstance().getGrowAuditOpinion(this, sessionId, growId, auditType,
					new GrowTestDataCallback(this));
		} else if (type.equals("intro")) {
			ApiRequests.getInstance().getIntroAuditOpinion(this, sessionId, growId, auditType,
					new GrowTestDataCallback(this));
		}
	}

	/**
	 * Sets labels and title from "type" ("grow" or "intro") and "title" ("1" to "4"). For example,
	 * type "intro" with title "2" sets the intro labels and the title ending in 二. Unknown values
	 * leave the labels and title untouched.
	 */
	private void readExtras()
	{
		Bundle extras = this.getIntent().getExtras();
		if(extras!=null&&extras.size()>0)
		{
			growId =this.getExtraString("id");
			auditType =this.getExtraString("auditType");
			type = extras.getString("type");
			switch (type)
			{
			case "grow":
				leftContent.setText("培养人考察意见");
				label1.setText("培养人");
				label2.setText("培养人");
				switch(extras.getString("title"))
				{
				case "1":
					new TitleBar(this, "积极分子培养人考察意见一");
					break;
				case "2":
					new TitleBar(this, "积极分子培养人考察意见二");
					break;
				case "3":
					new TitleBar(this, "积极分子培养人考察意见三");
					break;
				case "4":
					new TitleBar(this, "积极分子培养人考察意见四");
					break;
				default:break;
				}
				break;
			case "intro":
				label1.setText("介绍人");
				label2.setText("介绍人");
				leftContent.setText("介绍人考察意见");
				switch (extras.getString("title")) 
				{
				case "1":
					new TitleBar(this, "预备党员培养考察介绍人意见一");
					break;
				case "2":
					new TitleBar(this, "预备党员培养考察介绍人意见二");
					break;
				case "3":
					new TitleBar(this, "预备党员培养考察介绍人意见三");
					break;
				case "4":
					new TitleBar(this, "预备党员培养考察介绍人意见四");
					break;
				default:break;
				}
				break;
			default:break;
			}
		}
	}

	/**
	 * Returns true only when the trimmed opinion is non-empty and selectedTime is neither null nor
	 * empty. The opinion is checked first, so with both missing only the opinion toast appears. An
	 * opinion of only spaces trims to empty and fails.
	 */
	final boolean validateInput()
	{
		boolean flag=false;
		if(opinionEdit.getText().toString().trim().equals(""))
		{
			ToastUtils.show2(this, "请输入意见!");
		}
		else if(selectedTime == null || selectedTime.equals(""))
		{
			ToastUtils.show2(this, "请选择时间");
		}
		else
		{
			flag=true;
		}
		return flag;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		// Created and given its message here, but onCreate does not show it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// The order matters. readExtras writes to views found by initViews, and submit relies on
		// type, growId and auditType set by readExtras.
		initViews();
		readExtras();
		submit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(timePicker!=null)
		{
			timePicker.clearItemViews();
		}
	}
}
