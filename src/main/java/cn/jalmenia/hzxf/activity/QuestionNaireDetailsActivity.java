/*
 * Shows one questionnaire, looked up by the "id" extra, with single-choice, multiple-choice and
 * free-text question lists and name and phone fields. When the user is logged in, name and phone
 * are filled in from preferences; the questionnaire itself is loaded with getByUuid and arrives in
 * QuestionnaireDetailCallback. checkInput requires name, a valid phone and one answer per
 * single-choice question before the submit listener proceeds.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.QuestionnaireAnswerHolder;
import cn.jalmenia.hzxf.model.QuestionItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.QueListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷详情
 */
public class QuestionNaireDetailsActivity extends BaseActivity {
	String id = "";
	String userName,phone,name;

	TextView subjectView,knowWriteView,contentView,fromTimeView;
	/**
	 * These are static, so they hold the views of the most recently created instance and can be
	 * reached without one.
	 */
	public static QueListView radioListView,checkBoxListView;
	private QueListView editListView;
	private Button submitButton;
	private EditText nameEdit,phoneEdit;

	int unused;
	String answerText,unusedText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_questionnairedetails);
		TitleBar titleBar = new TitleBar(this, "");
		id=getExtraString("id");
		// userName first holds the stored session id and is emptied in loadUserInfo when the user
		// is not logged in.
		userName = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid","");
		isLogin = PrefsUtil.getBoolean(this, PrefKeys.prefFileName, PrefKeys.keyHasLogged,false);
		//初始化界面控件
		initViews();

		//填入用户信息并加载问卷
		loadUserInfo();
		//初始化问题列表
		initEditTextList();
		//提交问卷
		submitButton.setOnClickListener(new QuestionnaireSubmitClickListener(this));

	}




    private void initViews(){
		contentView=(TextView)findViewById(R.id.tv_content_detail);
		knowWriteView=(TextView)findViewById(R.id.tv_know_write);
		subjectView = (TextView) findViewById(R.id.tv_subject);
		submitButton=(Button)findViewById(R.id.btn_submit);
		fromTimeView=(TextView)findViewById(R.id.tv_from_and_time);
		radioListView=(QueListView)findViewById(R.id.list_RadioButtonList);
		checkBoxListView=(QueListView)findViewById(R.id.list_CheckBoxList);
		nameEdit=(EditText)findViewById(R.id.et_name);
		phoneEdit=(EditText)findViewById(R.id.et_phone);
		editListView=(QueListView)findViewById(R.id.list_EditTextList);
		radioListView.setFocusable(false);
		checkBoxListView.setFocusable(false);
		editListView.setFocusable(false);
    }

	ListDataAdapter<QuestionItem> editAdapter;
	private void initEditTextList(){
		editAdapter = new ListDataAdapter<>();
		editAdapter.setItemType(this, QuestionnaireAnswerHolder.class);
		// The answer listener is static on QuestionnaireAnswerHolder; it is set here, set again in
		// onResume and cleared in onPause, so only a resumed screen receives text edits.
		QuestionnaireAnswerHolder.setAnswerChangeListener(new ContentListener(this));
		editListView.setAdapter(editAdapter);
	}


	private void loadUserInfo(){
		if (isLogin) {
			name = PrefsUtil.readString(this, PrefKeys.prefFileName, "name");
			phone= PrefsUtil.readString(this, PrefKeys.prefFileName, "phone");
			nameEdit.setText(name);
			phoneEdit.setText(phone);
		} else {
			userName = "";
		}
		// The questionnaire is requested whether or not the user is logged in; only the prefilled
		// fields differ.
		ApiRequests.getInstance().getByUuid(context, id, new QuestionnaireDetailCallback(QuestionNaireDetailsActivity.this));
	}

	/**
	 * Each key holds one entry, so answering the same question again replaces its answer rather
	 * than adding to the count.
	 */
	Map<Integer, String>selectedAnswers=new HashMap<>();
	Map<Integer, List<String>>checkedAnswers=new HashMap<>();
	int answerCount = 0;

	public boolean checkInput(){
		name=nameEdit.getText().toString().trim();
		phone=phoneEdit.getText().toString().trim();
		if (StringUtil.isEmpty(name)) {
			ToastUtils.show2(this, "姓名不能为空");
			return false;
		}else if (StringUtil.isEmpty(phone)) {
			ToastUtils.show2(this, "联系方式不能为空");
			return false;
		} else if (!StringUtil.isPhoneNumber(phone)) {
			ToastUtils.show2(this, "联系方式输入不正确，请重新输入");
			return false;
		} else if(selectedAnswers.size()<radioQuestions.size()){
			ToastUtils.show2(this, "某些单选题未选,请检查!");
			return false;
		}
		return true;
	}

	List<QuestionItem> radioQuestions=new ArrayList<>();
	List<QuestionItem> checkQuestions=new ArrayList<>();
	public List<QuestionItem> editQuestions = new ArrayList<>();
	RadioQuestionAdapter radioAdapterHolder;
	CheckboxQuestionAdapter checkAdapterHolder;
	String sessionId;
	private boolean isLogin;

	@Override
	protected void onResume() {
		super.onResume();
		QuestionnaireAnswerHolder.setAnswerChangeListener(new ContentListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		QuestionnaireAnswerHolder.setAnswerChangeListener(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shared grid heights go back to 0 so the next questionnaire measures its own lists.
		AppState.radioGridHeight=0;
		AppState.checkGridHeight=0;
	}

	ProgressDialog progressDialog;
}
