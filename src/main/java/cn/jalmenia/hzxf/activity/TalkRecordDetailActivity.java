/*
 * Shows one talk-record or audit-opinion form whose layout is chosen by the "type" extra. onCreate
 * shows a progress dialog and reads uuid, name and sessionid from preferences. It then calls
 * readIntent, which stores type and id and calls setupByType to inflate one of three layouts and
 * run the matching init method. Type 7 gets the talk-record form, 321 and 311 share the
 * pre-probation advice layout, and 454, 455 and 453 share the full-membership advice layout; both
 * advice forms request their audit data using sessionId, id and type. Each form has a validate
 * method that checks its fields in order, and onDestroy resets static selection state held by
 * EducationHolder and TextViewRegistry.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter2.EducationHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

import java.util.ArrayList;
import java.util.List;

/**党委审核详情*/
public class TalkRecordDetailActivity extends BaseActivity  {

	ProgressDialog progressDialog;
	/**
	 * Set only by readIntent; it selects the layout in setupByType and is also sent with both
	 * audit requests.
	 */
	String type; //消息编号  
	String id;
	/**
	 * Read in onCreate before readIntent runs, so it is already set when initAdviceViews or
	 * initFormalViews sends its request.
	 */
	String sessionId;	
	
	/**
	 * typeView, typeText and typeLabel2 all bind R.id.tv_type, each in a different layout, so only
	 * the one belonging to the current type is non-null.
	 */
	private TextView typeView;
	private TextView typeText;
	private TextView typeLabel2;
	private TextView whoView; //转预备-谁的意见
	private TextView whoView3; //转正-谁的意见
	private RelativeLayout timeLayout;

	/**
	 * Buttons, content fields and time fields carry a suffix per form: none for the talk record, 2
	 * for the pre-probation advice form, 3 for the full-membership form.
	 */
	private Button cancelButton; //取消
	private Button cancelButton2;
	private Button cancelButton3;
	private Button sureButton;   //完成
	private Button sureButton2;
	private Button sureButton3;  //提交
	private RelativeLayout formalConditionLayout; //选择转正情况
	TextView formalConditionView; //显示转正情况
	EditText titleEdit;
	EditText contentEdit; //详情编辑框
	EditText contentEdit2;		
	EditText contentEdit3;
	TextView objectView; //抄送对象
	TextView objectView2;
	TextView departmentView; //所在的党支部
	TextView departmentView2;
	EditText developEdit; //发展过程
	EditText timeEdit; //工作日期
	EditText timeEdit2,timeEdit3; //日期
	private LinearLayout positiveLayout; //查看正面情况
	
	/**
	 * onDestroy checks dialog for null before clearing it, because it may never have been created.
	 */
	YearMonthDayDialog dialog;
	YearMonthDayDialog secondDialog;	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
 
    	progressDialog = new ProgressDialog(this);
 	    progressDialog.setMessage("加载中...");
 	    // The dialog is shown before any layout is set; of the three init methods, only
 	    // initTalkViews dismisses it.
 	    progressDialog.show(); //弹出加载框
 	
 	    // Each key is read with an empty string passed as its default value.
 	    uuid = PrefsUtil.getString(this, PrefKeys.prefFileName, "uuid", "");
 	    name = PrefsUtil.getString(this, PrefKeys.prefFileName, "name", "");
 	    sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
	    
 	    // This must come after sessionId is read, because setupByType can start a request that
 	    // sends it.
 	    readIntent(); //读取数据
  }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// These are statics that outlive the activity, so they are reset here; otherwise the next
		// screen using EducationHolder or TextViewRegistry would still see this screen's
		// selection, registered listener and view maps.
		EducationHolder.selectedPosition = -1; //重置共享的选择状态
		EducationHolder.setItemSelectListener(null);
		TextViewRegistry.textViewMapA.clear();
		TextViewRegistry.textViewMapB.clear();
		TextViewRegistry.textViewMapC.clear();		
		
		if (dialog != null) {
			dialog.clearItemViews();
		}
	}
    
    /**
     * Each case calls setContentView before its init method, because the init methods look up
     * views in that layout; any other type sets no layout at all.
     */
    private void setupByType(String type) {
 	   switch(type) {
 	   case "7": //谈话记录
 		   setContentView(R.layout.activity_talk_record_detail);
 		   initTalkViews();
 		   new TitleBar(this, "");
 		   typeView.setText("谈话记录");
 		   break;
 	   // 321 and 311 use the same layout and init method and differ only in the two label texts;
 	   // 454, 455 and 453 below follow the same pattern.
 	   case "321": //转预备材料一审
 		   setContentView(R.layout.activity_switch_prepare_advice);
 		   initAdviceViews();
 		   new TitleBar(this, "");
 		   whoView.setText("党委意见");
 		   typeText.setText("转预备党委意见");
 		   break;
 	   case "311": //转预备材料一审
 		   setContentView(R.layout.activity_switch_prepare_advice);
 		   initAdviceViews();
 		   new TitleBar(this, "");
 		   whoView.setText("总支意见");
 		   typeText.setText("转预备总支意见");
 		   break;
 	   case "454": //转正材料一审
 		   setContentView(R.layout.activity_switch_formal_advice);
 		   initFormalViews();
 		   new TitleBar(this, "");
		   whoView3.setText("党委意见");
		   typeLabel2.setText("转正党委意见");
 		   break;
 	   case "455": //转正材料一审
 		   setContentView(R.layout.activity_switch_formal_advice);
 		   initFormalViews();
 		   new TitleBar(this, "");
		   whoView3.setText("总支意见");
		   typeLabel2.setText("转正总支意见");
 		   break;
 	   case "453": //转正材料一审
 		   setContentView(R.layout.activity_switch_formal_advice);
 		   initFormalViews();
 		   new TitleBar(this, "");
		   whoView3.setText("支部意见");
		   typeLabel2.setText("转正支部意见");
 		   break; 		   
 	   default:
 		   break;
 	   }  	   
    }	
    
    //(2)公用变量
    String uuid = "";
    String name = "";    
	String remark = "";
	
	String title = "";
	String content = "";
	String operId = ""; //审核的成员，由加载的意见给出
	String dyAuditId = "";
	String developLevel = ""; //发展过程编号
	String zzqk = ""; //转正情况编号
    	
    /**
     * 1.**************************处理谈话记录(7)*****************************
     */

    private void initTalkViews() { //谈话记录
    	progressDialog.dismiss(); //隐藏加载框

    	typeView = (TextView) findViewById(R.id.tv_type);
    	titleEdit = (EditText) findViewById(R.id.et_title);
    	contentEdit = (EditText) findViewById(R.id.et_content);
    	developEdit = (EditText) findViewById(R.id.et_develop);
    	developEdit.setOnClickListener(new RoleSelectDialogListener(this));
    	timeEdit = (EditText) findViewById(R.id.et_time);
    	timeEdit.setOnClickListener(new TalkRecordPickerListener(this));
    	
    	cancelButton = (Button) findViewById(R.id.btn_cancel);
    	sureButton = (Button) findViewById(R.id.btn_sure);
    	sureButton.setOnClickListener(new TalkRecordSubmitListener(this));
    	cancelButton.setOnClickListener(new TalkRecordDetailFinishListener(this));
  	}

    //校验谈话记录输入
	final boolean validateInput() {
		// Checks title, content, development stage and date in that order and toasts only the
		// first empty one, so for example a filled title and content with an empty stage gives the
		// stage message and returns false without checking the date; the result is true only when
		// all four are filled.
		boolean valid = false;

		String title = titleEdit.getText().toString();
		String content = contentEdit.getText().toString();
		String develop = developEdit.getText().toString();
		String time = timeEdit.getText().toString();
		if(StringUtil.isEmpty(title)) {
			ToastUtils.show2(this, "请输入标题");
		}else if(StringUtil.isEmpty(content)) {
			ToastUtils.show2(this, "请输入内容");
		}else if(StringUtil.isEmpty(develop)) {
			ToastUtils.show2(this, "请选择发展过程");
		}else if(StringUtil.isEmpty(time)) {
			ToastUtils.show2(this, "请选择日期");
		}else {
			valid = true;
		}

		return valid;
	}	    
    /**
     * 2.**************************处理转预备材料一审(321,311)*****************************
     */    

    private void initAdviceViews() { //转预备材料一审(2个)
	   // Binds the pre-probation advice form, then sends auditOperation with sessionId, id and
	   // type; all three are set before setupByType runs, and the result goes to
	   // AuditInfoLoadCallback.
	   whoView = (TextView) findViewById(R.id.tv_who);	
	   typeText = (TextView) findViewById(R.id.tv_type);
  	   objectView = (TextView) findViewById(R.id.tv_object); //抄送对象（转预备意见）	   
	   contentEdit2 = (EditText) findViewById(R.id.et_content);
	   departmentView = (TextView) findViewById(R.id.tv_department); //信息员所在的党支部
	   timeEdit2 = (EditText) findViewById(R.id.et_time);
	   timeEdit2.setOnClickListener(new TalkRecordDetailDialogListener(this));

	   cancelButton2 = (Button) findViewById(R.id.btn_cancel);
	   sureButton2 = (Button) findViewById(R.id.btn_sure);
	   cancelButton2.setOnClickListener(new TalkRecordDetailBackListener(this));
	   sureButton2.setOnClickListener(new TalkRecordDetailSubmitListener(this));

	   //发展材料一审
	   ApiRequests.getInstance().auditOperation(this, sessionId, id, type, new AuditInfoLoadCallback(this));	
    }

    //校验转预备意见输入
	final boolean validateOpinion() {
		// Checks the opinion first and then the date; the first empty one is toasted and false is
		// returned.
		boolean valid = false;
		
		String opinion = contentEdit2.getText().toString();
		String time = timeEdit2.getText().toString();
		if(StringUtil.isEmpty(opinion)) {
			ToastUtils.show2(this, "请输入意见");
		}else if(StringUtil.isEmpty(time)){
			ToastUtils.show2(this, "请选择日期");
		}else {
			valid = true;
		}
		
		return valid;
	}    
    /**
     * 3.**************************处理转正材料一审(454,455,453)*****************************
     * */
    private void initFormalViews() { //转正材料一审
  	   // Binds the full-membership form and its click listeners, then sends auditOperation2 with
  	   // the same sessionId, id and type, handing the result to AuditDetailLoadCallback.
  	   whoView3 = (TextView) findViewById(R.id.tv_who3);
	   typeLabel2 = (TextView) findViewById(R.id.tv_type);
	   
	   objectView2 = (TextView) findViewById(R.id.tv_object);
	   contentEdit3 = (EditText) findViewById(R.id.et_content);
	   positiveLayout = (LinearLayout) findViewById(R.id.ll_positive_situation);
	   formalConditionLayout = (RelativeLayout) findViewById(R.id.rl_choose_formal_condition);
	   formalConditionView = (TextView) findViewById(R.id.tv_formal_condition);
	   departmentView2 = (TextView) findViewById(R.id.tv_department);
	   timeLayout = (RelativeLayout) findViewById(R.id.rl_choose_time);
	   timeEdit3 = (EditText) findViewById(R.id.et_time);
	   timeEdit3.setOnClickListener(new TalkRecordDetailSecondDialogListener(this));	   

	   cancelButton3 = (Button) findViewById(R.id.btn_cancel);
	   sureButton3 = (Button) findViewById(R.id.btn_sure);

	   positiveLayout.setOnClickListener(new TalkRecordDetailEducationListener(this));
	   cancelButton3.setOnClickListener(new TalkRecordCloseListener(this));
	   sureButton3.setOnClickListener(new TalkRecordSaveListener(this));	   
	   
	   //转正材料一审
	   ApiRequests.getInstance().auditOperation2(this, sessionId, id, type, new AuditDetailLoadCallback(this));
    }	

    //校验转正意见输入
	final boolean validateFormal() {
		// Checks the opinion, then the date, then the chosen condition. formalConditionView is a
		// TextView, so the condition passes only once something has set its text.
		boolean valid = false;
		
		String opinion = contentEdit3.getText().toString();
		String time = timeEdit3.getText().toString();
		String condition = formalConditionView.getText().toString();
		
		if(StringUtil.isEmpty(opinion)) {
			ToastUtils.show2(this, "请输入意见");
		}else if(StringUtil.isEmpty(time)){
			ToastUtils.show2(this, "请选择日期");
		}else if(StringUtil.isEmpty(condition)){
			ToastUtils.show2(this, "请选择转正情况");
		}else {
			valid = true;
		}
		
		return valid;
	}    
    /**
     * 4.**************************读取传入参数*****************************
     * */    
	private void readIntent() {
		// When the extras are null or empty, setupByType is not called and no layout is set.
		Bundle extras = getIntent().getExtras(); //获取参数值，是getIntent.getExtras
		if(extras != null && extras.size() > 0) {
			type = extras.getString("type");
			id = extras.getString("id");

			setupByType(type); //按类型配置界面
		}
	}    
	
	List<EducationItem> educationItems = new ArrayList<>();
  
}
