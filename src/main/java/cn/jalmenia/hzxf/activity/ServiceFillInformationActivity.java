/*
 * Runs a household visit form. It fills in option lists and any saved record, keeps text fields,
 * yes/no switches and coded checkbox groups in step with state fields, and submits the form as one
 * JSON string. onCreate binds the views, reads the session id from preferences, requests the
 * option dictionary and starts a request based on the stored location; each reply goes to a
 * callback object given this activity. onCheckedChanged turns widget changes into "1"/"0" flags
 * and lists of single-character codes. fillFormFromRecord ticks the same widgets, so both places
 * must use the same box-to-code mapping. onClick opens bottom dialogs that are built once and
 * reused, validates the form on submit, and sends either the picture or the form JSON.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.adapter2.EducationDataSource;
import cn.jalmenia.hzxf.datasource.EducationLevelDataSource;
import cn.jalmenia.hzxf.datasource.NextFocusDataSource;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.ImagePicker;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.CheckSwitchButton;
import cn.jalmenia.hzxf.view.DateSelectDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务走访填写信息页面
 */
public class ServiceFillInformationActivity extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * House-area row and its divider; onCheckedChanged shows them while the house-property switch
	 * is on and hides them when it is off.
	 */
	private RelativeLayout rlHasMyHouse;
	private View viewHasMyHouse;
	/**
	 * Rented-area row and its divider, visible only while the rent switch is on.
	 */
	private RelativeLayout rlIsRent;
	private View viewIsRent;
	/**
	 * llayoutHasEdu follows the child-school switch, llayoutHasPlant the contracted-land switch,
	 * llayoutIsNeedHelp the need-help switch and llayoutIsNeedProblem the solve-question switch.
	 */
	private LinearLayout llayoutHasEdu;
	private LinearLayout llayoutHasPlant;
	private LinearLayout llayoutIsNeedHelp;
	private LinearLayout llayoutIsNeedProblem;
	/**
	 * tvName starts with the name stored in preferences and tvTime with today's date. Both are
	 * sent as rhgbName and rhTime, and both are overwritten when a record is loaded.
	 */
	private TextView tvName;
	private TextView tvTime;

	private TextView tvUsername;
	private EditText etMainName;
	private RelativeLayout rlSex;
	TextView tvSex;
	ImageView imgIconSex;
	private View viewSex;
	private TextView tvAge;
	private EditText etAge;
	private RelativeLayout rlNation;
	TextView tvNation;
	ImageView imgIconNation;
	private TextView tvPhone;
	private EditText etPhone;
	private RelativeLayout rlEducation;
	TextView tvEducation;
	ImageView imgIconEducation;
	private View viewEducation;
	private TextView tvPeopleNumber;
	private EditText etPeopleCount;
	private TextView tvPeopleReceive;
	private EditText etIncome;
	private TextView tvReceiveUnit;
	private TextView tvJob;
	private EditText etJob;
	private EditText etAddress;
	/**
	 * rlJoinTime and the divider viewIsParty are visible only while switchParty is on. Tapping the
	 * row opens the date dialog, and tvJoinPartyTime's text is sent as rdTime.
	 */
	private RelativeLayout rlJoinTime;
	TextView tvJoinPartyTime;
	ImageView imgIconJoinTime;
	private CheckSwitchButton switchParty;
	private View viewIsParty;
	private CheckSwitchButton switchHouseProperty;
	private TextView tvArchitectureArea;
	private EditText etHomeSize;
	private EditText etHomeSizeRent;
	private TextView tvArchitectureAreaUnit;
	private CheckSwitchButton switchHouseRent;

	private CheckSwitchButton switchLowIncome;
	private CheckSwitchButton switchAgriculturalInsurance;
	private CheckSwitchButton switchMedicalInsurance;
	private CheckSwitchButton switchSeekDifficulty;

	/**
	 * Each checkbox below maps to a code in onCheckedChanged and back again in fillFormFromRecord.
	 * The box names do not follow code order: cbReceiveTwo stands for "3" and cbReceiveThree for
	 * "2".
	 */
	private LinearLayout llReceiveOne;
	private CheckBox cbReceiveOne;
	private CheckBox cbReceiveTwo;
	private LinearLayout llReceiveTwo;
	private CheckBox cbReceiveThree;
	private CheckBox cbReceiveFour;

	private CheckSwitchButton switchContractedLand;
	private CheckSwitchButton switchChildSchool;
	private LinearLayout llSchoolOne;
	private CheckBox cbSchoolOne;
	private CheckBox cbSchoolTwo;
	private LinearLayout llSchoolTwo;
	private CheckBox cbSchoolThree;
	private CheckBox cbSchoolFour;
	private TextView tvContractArea;
	private EditText etCbMeasure;
	private TextView tvContractAreaUnit;
	private LinearLayout llContractAreaOne;
	private CheckBox cbContractAreaOne;
	private LinearLayout llContractAreaTwo;
	private CheckBox cbContractAreaTwo;
	private LinearLayout llContractAreaThree;
	private CheckBox cbContractAreaThree;
	private LinearLayout llContractAreaFour;
	private CheckBox cbContractAreaFour;
	private LinearLayout llContractAreaFive;
	private CheckBox cbContractAreaFive;
	private CheckBox cbContractAreaSix;

	private LinearLayout llCropsPurposeOne;
	private CheckBox cbCropsPurposeOne;
	private CheckBox cbCropsPurposeTwo;
	private LinearLayout llCropsPurposeThree;
	private CheckBox cbCropsPurposeFour;

	/**
	 * The labour boxes act as a single choice, because ticking one clears the other three in
	 * onCheckedChanged.
	 */
	private LinearLayout llLabourOne;
	private CheckBox cbLabourOne;
	private CheckBox cbLabourTwo;
	private LinearLayout llLabourTwo;
	private CheckBox cbLabourThree;
	private CheckBox cbLabourFour;

	private CheckSwitchButton switchNeedHelp;
	private LinearLayout llHelpObjectOne;
	private CheckBox cbHelpObjectOne;
	private LinearLayout llHelpObjectTwo;
	private CheckBox cbHelpObjectTwo;
	private LinearLayout llHelpObjectThree;
	private CheckBox cbHelpObjectThree;
	private LinearLayout llHelpObjectFour;
	private CheckBox cbHelpObjectFour;
	private LinearLayout llHelpObjectFive;
	private CheckBox cbHelpObjectFive;
	private CheckBox cbHelpObjectSix;

	private CheckSwitchButton switchSolveQuestion;

	/**
	 * The two problem fields are sent and loaded as the two entries of the xtjjwt array, etOpinion
	 * as the single wtjy entry, and etOtherProblem as xsmdqtwt.
	 */
	private EditText etProblemOne;
	private EditText etProblemTwo;
	private EditText etOpinion;
	private EditText etOtherProblem;

	private RelativeLayout rlNext;
	TextView tvNext;
	ImageView imgIconNext;

	/**
	 * The button and the preview image both open the same photo picker.
	 */
	private Button btnUploadPic;
	private Button btnSubmit;
	private ImageView imgUploadPic;
	/**日期*/
	private String currentDate;
	/**下一步联系重点*/
	String nextFocusCode = "", recordId = "";
	/**民族列表*/
	List<EducationItem> nationList = new ArrayList<EducationItem>();
	/**学历列表*/
	List<EducationItem> educationList = new ArrayList<EducationItem>();
	/**下步联系重点列表*/
	List<EducationItem> nextFocusList = new ArrayList<EducationItem>();
	
	/**主户性别Id*/
	String sexId="";
	/**家庭经济收入来源列表*/
	private List<String> receiveSources = new ArrayList<String>();
	/**学历Id*/
	String educationId="";
	/**民族*/
	String nationId = "";

	/**是否是党员 0=非党员 1=党员*/
	private String partyFlag = "";
	/**是否有居住房屋，0为非，1为是*/
	private String houseFlag="";
	/**
	 * Yes/no flags hold "1" or "0" once their switch changes or a record is loaded, and stay empty
	 * before that. buildSubmitJson sends them as they are.
	 */
	private String rentFlag = "";
	private String lowIncomeFlag= "";
	private String agriInsuranceFlag= "";
	private String medicalInsuranceFlag= "";
	//0 = 没有 1= 有
	private String seekDifficultyFlag = "";

	/**
	 * contractedLandFlag follows the contracted-land switch. childSchoolFlag follows the
	 * child-school switch and is appended after the school codes in ywznsx.
	 */
	private String contractedLandFlag  = "";
	private String childSchoolFlag  = "";
	/**
	 * School codes in the order their boxes were ticked; unticking a box removes its code.
	 */
	private List<String> schoolTypes  = new ArrayList<String>();

	/**
	 * Contract-area codes "1" to "6", added on tick and removed on untick, kept in tick order.
	 */
	private List<String> contractAreaTypes  = new ArrayList<String>();
	
	/**家庭农作物用途*/
	private List<String> cropsPurposes = new ArrayList<String>();

	/**
	 * A single labour code from "1" to "4", or empty after the ticked box is cleared.
	 */
	private String labourType = "";
	/**是否需要特殊帮扶 0=非，1=是*/
	private String needHelpFlag = "";
	/**
	 * Help-object codes "1" to "6", kept in tick order.
	 */
	private List<String> helpObjects = new ArrayList<String>();
	
	/**
	 * Flag of the solve-question switch; while it is "1" the problem group is visible.
	 */
	private String solveQuestionFlag = "";

	
	/**
	 * buildSubmitJson sends this as picurl only when it is not empty.
	 */
	String picUrl="";
	/**
	 * Set from the location string in onCreate or from a loaded record. If neither sets them they
	 * stay null, and buildSubmitJson then leaves both keys out.
	 */
	String longitude,latitude;
	/**
	 * Read from preferences in onCreate and passed to every request this screen makes.
	 */
	String sessionId;

	/**
	 * Selector dialogs stay null until first opened and are then reused for the life of the
	 * screen.
	 */
	Dialog sexDialog,educationDialog, nationDialog,nextFocusDialog;
	DateSelectDialog joinTimeDialog = null;

	/**
	 * photoPath is the source picture. uploadImagePath is the scaled copy written by processPhoto;
	 * on submit, whether it is set decides if the picture is sent instead of the form.
	 */
	String photoPath = null;
	private String uploadImagePath = "";
	/**
	 * A single progress dialog is used for both the loading message and the submitting message.
	 */
	ProgressDialog progressDialog;
	private String userName;

	/**
	 * Sets up the screen in this order: loading dialog, session id, title bar, views, the touch
	 * listener on the second problem field, the record id extra, the dictionary request, then the
	 * location request. initViews must run before initProblemTouch, which uses etProblemTwo.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicefillinformation);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");

		new TitleBar(this, "信息填写页");
		initViews();
		
		initProblemTouch();
		
		// An empty id makes submit create a new record; any other value makes submit update the
		// record with that id.
		this.recordId=this.getExtraString("id");
		loadDictionary();
		// 从位置字符串中解析经纬度
		for (int i = 0; i < AppState.currentLocation.length(); i++) {
			// Reads the location string for a comma. Latitude is the text before the comma and
			// longitude the text after it. For "ab,cd" that gives latitude "ab" and longitude "cd".
			// With no comma both stay null and no info request is sent.
			if (AppState.currentLocation.charAt(i) == ',') {
				//restore latitude & longitude
				latitude = AppState.currentLocation.substring(0, i);
				// The request is sent from inside the loop, so one request goes out for each comma
				// found in the string.
				longitude = AppState.currentLocation.substring(i + 1);
				ApiRequests.getInstance().getCssdjItem7(this, sessionId, new SignInLocationCallback(this));
			}
		}

		// The raw location string is shown whether or not it contained a comma.
		Toast.makeText(context, "当前位置的经纬度是：" + AppState.currentLocation, Toast.LENGTH_LONG).show();
	}

	/**
	 * Looks up every widget and registers this activity as click or checked-change listener.
	 * onClick and onCheckedChanged tell widgets apart by view id, so a new widget needs a listener
	 * here and a case there.
	 */
	private void initViews() {
		rlHasMyHouse = (RelativeLayout) findViewById(R.id.rl_has_my_house);
		viewHasMyHouse = findViewById(R.id.view_has_my_house);
		rlIsRent = (RelativeLayout) findViewById(R.id.rl_is_rent);
		viewIsRent = findViewById(R.id.view_is_rent);
		llayoutHasEdu = (LinearLayout) findViewById(R.id.llayout_has_edu);
		llayoutHasPlant = (LinearLayout) findViewById(R.id.llayout_has_plant);
		llayoutIsNeedHelp = (LinearLayout) findViewById(R.id.llayout_is_need_help);
		llayoutIsNeedProblem = (LinearLayout) findViewById(R.id.llayout_is_need_problem);

		imgUploadPic = (ImageView) findViewById(R.id.img_upload_pic);
		imgUploadPic.setOnClickListener(this);

		tvName = (TextView) findViewById(R.id.tv_name);
		// The name stored in preferences, or empty if none is stored.
		userName = PrefsUtil.getString(this, PrefKeys.prefFileName, "name", "");
		tvName.setText(userName);

		// Formatted as year-month-day in the default locale and time zone.
		currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvTime.setText(currentDate);

		tvUsername = (TextView) findViewById(R.id.tv_username);
		etMainName = (EditText) findViewById(R.id.tv_main_name);
		rlSex = (RelativeLayout) findViewById(R.id.rlayout_sex);
		rlSex.setOnClickListener(this);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		imgIconSex = (ImageView) findViewById(R.id.img_icon_sex);
		viewSex = findViewById(R.id.view_sex);
		tvAge = (TextView) findViewById(R.id.tv_age);
		etAge = (EditText) findViewById(R.id.et_age);
		tvNation = (TextView) findViewById(R.id.tv_nation);
		rlNation = (RelativeLayout) findViewById(R.id.rlayout_nation);
		rlNation.setOnClickListener(this);
		imgIconNation = (ImageView) findViewById(R.id.img_icon_nation);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		etPhone = (EditText) findViewById(R.id.et_phone);
		rlEducation = (RelativeLayout) findViewById(R.id.rlayout_education);
		rlEducation.setOnClickListener(this);
		tvEducation = (TextView) findViewById(R.id.tv_education);
		imgIconEducation = (ImageView) findViewById(R.id.img_icon_education);
		viewEducation = findViewById(R.id.view_education);
		tvPeopleNumber = (TextView) findViewById(R.id.tv_people_number);
		etPeopleCount = (EditText) findViewById(R.id.et_people_count);
		tvPeopleReceive = (TextView) findViewById(R.id.tv_people_receive);
		etIncome = (EditText) findViewById(R.id.et_income);
		tvReceiveUnit = (TextView) findViewById(R.id.tv_receive_unit);
		tvJob = (TextView) findViewById(R.id.tv_job);
		etJob = (EditText) findViewById(R.id.et_job);
		etAddress = (EditText) findViewById(R.id.et_address);
		// Each switch gets this activity as listener, so its flag and dependent rows are updated
		// on every change.
		switchParty = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_party);
		switchParty.setOnCheckedChangeListener(this);
		tvJoinPartyTime = (TextView) findViewById(R.id.tv_joinparty_time);
		rlJoinTime = (RelativeLayout) findViewById(R.id.rlayout_join_time);
		viewIsParty = findViewById(R.id.view_isparty);
		rlJoinTime.setOnClickListener(this);
		imgIconJoinTime = (ImageView) findViewById(R.id.img_icon_join_time);
		switchHouseProperty = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_house_property);
		switchHouseProperty.setOnCheckedChangeListener(this);
		tvArchitectureArea = (TextView) findViewById(R.id.tv_architecture_area);
		etHomeSize = (EditText) findViewById(R.id.et_home_size);
		etHomeSizeRent = (EditText) findViewById(R.id.et_home_size_rent);
		tvArchitectureAreaUnit = (TextView) findViewById(R.id.tv_architecture_area_unit);
		switchHouseRent = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_house_rent);

		switchLowIncome = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_low_income_households);
		switchAgriculturalInsurance = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_agricultural_insurance);
		switchMedicalInsurance = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_medical_insurance);
		switchSeekDifficulty = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_seek_difficulty);

		switchHouseRent.setOnCheckedChangeListener(this);
		switchLowIncome.setOnCheckedChangeListener(this);
		switchAgriculturalInsurance.setOnCheckedChangeListener(this);
		switchMedicalInsurance.setOnCheckedChangeListener(this);
		switchSeekDifficulty.setOnCheckedChangeListener(this);

		llReceiveOne = (LinearLayout) findViewById(R.id.ll_receive_one);
		cbReceiveOne = (CheckBox) findViewById(R.id.cb_receive_one);
		cbReceiveTwo = (CheckBox) findViewById(R.id.cb_receive_two);
		llReceiveTwo = (LinearLayout) findViewById(R.id.ll_receive_two);
		cbReceiveThree = (CheckBox) findViewById(R.id.cb_receive_three);
		cbReceiveFour = (CheckBox) findViewById(R.id.cb_receive_four);

		switchContractedLand = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_contracted_land);
		switchChildSchool = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_child_school);

		cbReceiveOne.setOnCheckedChangeListener(this);
		cbReceiveTwo.setOnCheckedChangeListener(this);
		cbReceiveThree.setOnCheckedChangeListener(this);
		cbReceiveFour.setOnCheckedChangeListener(this);
		switchContractedLand.setOnCheckedChangeListener(this);
		switchChildSchool.setOnCheckedChangeListener(this);

		llSchoolOne = (LinearLayout) findViewById(R.id.ll_school_one);
		cbSchoolOne = (CheckBox) findViewById(R.id.cb_school_one);
		cbSchoolTwo = (CheckBox) findViewById(R.id.cb_school_two);
		llSchoolTwo = (LinearLayout) findViewById(R.id.ll_school_two);
		cbSchoolThree = (CheckBox) findViewById(R.id.cb_school_three);
		cbSchoolFour = (CheckBox) findViewById(R.id.cb_school_four);

		cbSchoolOne.setOnCheckedChangeListener(this);
		cbSchoolTwo.setOnCheckedChangeListener(this);
		cbSchoolThree.setOnCheckedChangeListener(this);
		cbSchoolFour.setOnCheckedChangeListener(this);

		tvContractArea = (TextView) findViewById(R.id.tv_contract_area);
		etCbMeasure = (EditText) findViewById(R.id.et_cb_measure);
		tvContractAreaUnit = (TextView) findViewById(R.id.tv_contract_area_unit);

		llContractAreaOne = (LinearLayout) findViewById(R.id.ll_contract_area_one);
		cbContractAreaOne = (CheckBox) findViewById(R.id.cb_contract_area_one);
		llContractAreaTwo = (LinearLayout) findViewById(R.id.ll_contract_area_two);
		cbContractAreaTwo = (CheckBox) findViewById(R.id.cb_contract_area_two);
		llContractAreaThree = (LinearLayout) findViewById(R.id.ll_contract_area_three);
		cbContractAreaThree = (CheckBox) findViewById(R.id.cb_contract_area_three);
		llContractAreaFour = (LinearLayout) findViewById(R.id.ll_contract_area_four);
		cbContractAreaFour = (CheckBox) findViewById(R.id.cb_contract_area_four);
		llContractAreaFive = (LinearLayout) findViewById(R.id.ll_contract_area_five);
		cbContractAreaFive = (CheckBox) findViewById(R.id.cb_contract_area_five);
		cbContractAreaSix = (CheckBox) findViewById(R.id.cb_contract_area_six);

		cbContractAreaOne.setOnCheckedChangeListener(this);
		cbContractAreaTwo.setOnCheckedChangeListener(this);
		cbContractAreaThree.setOnCheckedChangeListener(this);
		cbContractAreaFour.setOnCheckedChangeListener(this);
		cbContractAreaFive.setOnCheckedChangeListener(this);
		cbContractAreaSix.setOnCheckedChangeListener(this);

		llCropsPurposeOne = (LinearLayout) findViewById(R.id.ll_crops_purpose_one);
		cbCropsPurposeOne = (CheckBox) findViewById(R.id.cb_crops_purpose_one);
		cbCropsPurposeTwo = (CheckBox) findViewById(R.id.cb_crops_purpose_two);
		llCropsPurposeThree = (LinearLayout) findViewById(R.id.ll_crops_purpose_three);
		cbCropsPurposeFour = (CheckBox) findViewById(R.id.cb_crops_purpose_four);

		// The crops group has three boxes, One, Two and Four, which carry codes "1", "3" and "2".
		cbCropsPurposeOne.setOnCheckedChangeListener(this);
		cbCropsPurposeTwo.setOnCheckedChangeListener(this);
		cbCropsPurposeFour.setOnCheckedChangeListener(this);

		llLabourOne = (LinearLayout) findViewById(R.id.ll_labour_one);
		cbLabourOne = (CheckBox) findViewById(R.id.cb_labour_one);
		cbLabourTwo = (CheckBox) findViewById(R.id.cb_labour_two);
		llLabourTwo = (LinearLayout) findViewById(R.id.ll_labour_two);
		cbLabourThree = (CheckBox) findViewById(R.id.cb_labour_three);
		cbLabourFour = (CheckBox) findViewById(R.id.cb_labour_four);

		// Each labour box has its own case in onCheckedChanged, and that case clears the other
		// three boxes.
		cbLabourOne.setOnCheckedChangeListener(this);
		cbLabourTwo.setOnCheckedChangeListener(this);
		cbLabourThree.setOnCheckedChangeListener(this);
		cbLabourFour.setOnCheckedChangeListener(this);

		switchNeedHelp = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_need_help);
		switchNeedHelp.setOnCheckedChangeListener(this);
		llHelpObjectOne = (LinearLayout) findViewById(R.id.ll_help_object_one);
		cbHelpObjectOne = (CheckBox) findViewById(R.id.cb_help_object_one);
		llHelpObjectTwo = (LinearLayout) findViewById(R.id.ll_help_object_two);
		cbHelpObjectTwo = (CheckBox) findViewById(R.id.cb_help_object_two);
		llHelpObjectThree = (LinearLayout) findViewById(R.id.ll_help_object_three);
		cbHelpObjectThree = (CheckBox) findViewById(R.id.cb_help_object_three);
		llHelpObjectFour = (LinearLayout) findViewById(R.id.ll_help_object_four);
		cbHelpObjectFour = (CheckBox) findViewById(R.id.cb_help_object_four);
		llHelpObjectFive = (LinearLayout) findViewById(R.id.ll_help_object_five);
		cbHelpObjectFive = (CheckBox) findViewById(R.id.cb_help_object_five);
		cbHelpObjectSix = (CheckBox) findViewById(R.id.cb_help_object_six);

		cbHelpObjectOne.setOnCheckedChangeListener(this);
		cbHelpObjectTwo.setOnCheckedChangeListener(this);
		cbHelpObjectThree.setOnCheckedChangeListener(this);
		cbHelpObjectFour.setOnCheckedChangeListener(this);
		cbHelpObjectFive.setOnCheckedChangeListener(this);
		cbHelpObjectSix.setOnCheckedChangeListener(this);

		switchSolveQuestion = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton_solve_question);
		switchSolveQuestion.setOnCheckedChangeListener(this);

		etProblemOne = (EditText) findViewById(R.id.et_problem_one);
		etProblemTwo = (EditText) findViewById(R.id.et_problem_two);
		etOpinion = (EditText) findViewById(R.id.et_opinion);
		etOtherProblem = (EditText) findViewById(R.id.et_other_problem);

		// Opens the next-focus selector. The chosen code is kept in nextFocusCode and sent as
		// xblxzd.
		rlNext = (RelativeLayout) findViewById(R.id.rlayout_next);
		rlNext.setOnClickListener(this);
		tvNext = (TextView) findViewById(R.id.tv_next);
		imgIconNext = (ImageView) findViewById(R.id.img_icon_next);

		btnUploadPic = (Button) findViewById(R.id.btn_upload_pic);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnUploadPic.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	/**
	 * Attaches ProblemTouchListener to the second problem field, so initViews must have run first.
	 */
	private void initProblemTouch() {
		etProblemTwo.setOnTouchListener(new ProblemTouchListener(this));
	}

	/**
	 * Shows the progress dialog and requests the "mz" dictionary. The reply goes to
	 * ServiceFillOptionsLoadCallback tagged with "mz".
	 */
	private void loadDictionary() {
		progressDialog.setMessage("加载中...");
		progressDialog.show();

		//load "nation" selection
		ApiRequests.getInstance().submitStr((Activity) this, sessionId, "mz", new ServiceFillOptionsLoadCallback(this, "mz"));
	}

	/**
	 * 显示照片选择器
	 */
	private void showPhotoPicker() {
		// Builds a new chooser dialog on every call instead of caching one, and passes the dialog
		// to each of the three button listeners.
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_photo_choose, null);

		// 对照片上传：相机、相册选择
		final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height of the content.
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(-1, -2));

		Button btnCammer = (Button) dialogView.findViewById(R.id.btn_cammer);
		Button btnGelley = (Button) dialogView.findViewById(R.id.btn_gelley);
		Button btnConcle = (Button) dialogView.findViewById(R.id.btn_cancel);

		btnCammer.setOnClickListener(new ServiceFillCameraListener(this, dialog));
		btnGelley.setOnClickListener(new ServiceFillGalleryListener(this, dialog));
		btnConcle.setOnClickListener(new ServiceFillCancelListener(this, dialog));

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		// The same block of position, size and animation is repeated for every dialog on this
		// screen.
		lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
		dialog.onWindowAttributesChanged(lp);
		// Unlike the selector dialogs, this dialog closes when the user touches outside it.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	/**
	 * Handles the two picture results. Request 17 gets the path from the returned intent through
	 * ImagePicker; request 18 reuses whatever path photoPath already holds. Other request codes
	 * are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 17:
			// 从返回数据中取图片路径
			photoPath = ImagePicker.getPickedPath(context, requestCode, resultCode, data);
			// An empty path stops here, leaving the preview and uploadImagePath as they were.
			if (StringUtil.isEmpty(photoPath))
				return;

			processPhoto();
			break;
		// Only this branch checks RESULT_OK itself; request 17 passes resultCode on to
		// ImagePicker.
		case 18:
			// 使用已保存的图片路径
			if (resultCode != RESULT_OK || StringUtil.isEmpty(photoPath))
				return;

			processPhoto();
			break;
		}

	}

	/**
	 * 上传照片处理
	 */
	private void processPhoto() {
		// Decodes the picture at photoPath with 400 and 400 as the target size, writes it as
		// avatar.jpg and shows it. The written path becomes uploadImagePath, which onClick checks
		// on submit.
		try {
			Bitmap targetBmp = BitmapUtil.decodeSampled(photoPath, 400, 400);
			uploadImagePath = BitmapUtil.saveBitmap(targetBmp, "avatar.jpg");
			// The preview is set before the path check, so it shows the picture even when the save
			// returned no usable path.
			imgUploadPic.setImageBitmap(targetBmp);

			// The literal string "null" is rejected along with null and the empty string.
			if (uploadImagePath == null || uploadImagePath.equals("null")
					|| uploadImagePath.length() <= 0) {
				ToastUtils.show2(context, "请先选择图片");
				return;
			}
		} catch (IOException e) {
			// On an IOException uploadImagePath keeps its earlier value, because the failing call
			// never reaches the assignment.
			e.printStackTrace();
		}
	}

	// 用已保存的走访记录回填表单
	void fillFormFromRecord(JsonNode jsonNode) {
		// Fills the widgets from the zfjl object of a loaded record and from the xtjjwt and wtjy
		// arrays. Labels for nation, education and next focus are looked up in nationList,
		// educationList and nextFocusList, so those lists must already be filled; an id with no
		// match leaves the label unchanged. Ticking boxes and switches here runs onCheckedChanged,
		// which rebuilds the code lists.
		JsonNode record = jsonNode.getChild("zfjl");
		String rhgbName = record.getString("rhgbName");
		tvName.setText(rhgbName);
		String rhTime = record.getString("rhTime");
		tvTime.setText(rhTime);
		String name = record.getString("name");
		etMainName.setText(name);
		// Only "1" and "2" set a label. Any other value leaves tvSex unchanged, but sexId still
		// takes the value.
		sexId = record.getString("sexId");

		if (sexId.equals("1")) {
			tvSex.setText("男");
		}
		else if (sexId.equals("2"))
		{
			tvSex.setText("女");
		}


		String age = record.getString("age");
		etAge.setText(age);
		nationId = record.getString("mz");
		// Linear search by id; the first match sets the label and ends the loop.
		if (!nationId.equals("")) {
			for (int i = 0; i < nationList.size(); i++) {
				EducationItem nation = nationList.get(i);
				if (nationId.equals(nation.getId())) {
					tvNation.setText(nation.getName());
					break;
				}
			}
		}
		String phone = record.getString("phone");
		etPhone.setText(phone);
		educationId = record.getString("xl");
		if (!educationId.equals("")) {
			for (int i = 0; i < educationList.size(); i++) {
				EducationItem education = educationList.get(i);
				if (educationId.equals(education.getId())) {
					tvEducation.setText(education.getName());
					break;
				}
			}
		}
		String peopleCount = record.getString("jtrkTotalNum");
		etPeopleCount.setText(peopleCount);
		String income =record.getString("jtrjsr");
		etIncome.setText(income);

		String job = record.getString("zy");
		etJob.setText(job);
		String address = record.getString("jtdz");
		etAddress.setText(address);
		// The flag is stored first and the switch set afterwards. If the switch changes state,
		// onCheckedChanged overwrites the flag with "1" or "0" and sets the visibility of the
		// join-time row.
		partyFlag = record.getString("sfdy");
		if (partyFlag.equals("1")) {
			switchParty.setChecked(true);
		} else {
			switchParty.setChecked(false);
		}
		String joinPartyTime = record.getString("rdTime");
		tvJoinPartyTime.setText(joinPartyTime);

		houseFlag = record.getString("sfziyoufc");
		if (houseFlag.equals("1")) {
			switchHouseProperty.setChecked(true);
		} else {
			switchHouseProperty.setChecked(false);
		}
		String houseSize = record.getString("ziyoufcjzzmj");
		etHomeSize.setText(houseSize);

		rentFlag = record.getString("sfzuyongfc");
		if (rentFlag.equals("1")) {
			switchHouseRent.setChecked(true);
		} else {
			switchHouseRent.setChecked(false);
		}
		String rentSize = record.getString("zuyongfajzzmj");
		etHomeSizeRent.setText(rentSize);

		lowIncomeFlag = record.getString("sfdbh");
		if (lowIncomeFlag.equals("1")) {
			switchLowIncome.setChecked(true);
		} else {
			switchLowIncome.setChecked(false);
		}

		agriInsuranceFlag = record.getString("sfgmnb");
		if (agriInsuranceFlag.equals("1")) {
			switchAgriculturalInsurance.setChecked(true);
		} else {
			switchAgriculturalInsurance.setChecked(false);
		}
		medicalInsuranceFlag = record.getString("sfgmyb");
		if (medicalInsuranceFlag.equals("1")) {
			switchMedicalInsurance.setChecked(true);
		} else {
			switchMedicalInsurance.setChecked(false);
		}

		/***
		 * 是否有以下的困难，有就是1，没有就是0
		 */
		String difficulty = record.getString("ywjyn");
		seekDifficultyFlag = difficulty;
		// Kept in seekDifficultyFlag as well, since the switch listener does not run when the
		// switch is already in that state.
		if (difficulty.equals("1")) {
			switchSeekDifficulty.setChecked(true);
		} else {
			switchSeekDifficulty.setChecked(false);
		}

		String familyReceive = record.getString("jtjjsrzyly");
		// The codes are read into a new list; ticking the boxes puts them into receiveSources.
		List<String> receiveCodes = splitCommaSeparated(familyReceive, new ArrayList<String>());

		// For "1,3," the codes are "1" and "3", which tick cbReceiveOne and cbReceiveTwo; their
		// listener cases then add "1" and "3" to receiveSources.
		if (receiveCodes.size() > 0) {
			for (int i = 0; i < receiveCodes.size(); i++) {
				switch (receiveCodes.get(i)) {
				case "1":
					cbReceiveOne.setChecked(true);
					break;
				case "2":
					cbReceiveThree.setChecked(true);
					break;
				case "3":
					cbReceiveTwo.setChecked(true);
					break;
				case "4":
					cbReceiveFour.setChecked(true);
					break;
				default:
					break;
				}
			}
		}

		contractedLandFlag = record.getString("ywcbd");
		if (contractedLandFlag.equals("1")) {
			switchContractedLand.setChecked(true);
		} else {
			switchContractedLand.setChecked(false);
		}

		// Besides box codes, this field carries the switch flag that buildSubmitJson appends last.
		// "0" or any unknown code turns the switch off and clears all four boxes, while "1" only
		// turns it on. Codes are applied in order, so in "2,0," the box ticked for "2" is cleared
		// again by "0".
		String wtznsx = record.getString("ywznsx");

		if (!wtznsx.equals("")) {
			List<String> schoolCodes = splitCommaSeparated(wtznsx, new ArrayList<String>());
			if (schoolCodes.size() > 0) {
				for (int i = 0; i < schoolCodes.size(); i++) {
					switch (schoolCodes.get(i)) {
					case "0":
						switchChildSchool.setChecked(false);
						cbSchoolOne.setChecked(false);
						cbSchoolTwo.setChecked(false);
						cbSchoolThree.setChecked(false);
						cbSchoolFour.setChecked(false);
						break;
					case "1":
						switchChildSchool.setChecked(true);
						break;
					case "2":
						cbSchoolOne.setChecked(true);
						switchChildSchool.setChecked(true);
						break;
					case "3":
						cbSchoolThree.setChecked(true);
						switchChildSchool.setChecked(true);
						break;
					case "4":
						cbSchoolTwo.setChecked(true);
						switchChildSchool.setChecked(true);
						break;
					case "5":
						cbSchoolFour.setChecked(true);
						switchChildSchool.setChecked(true);
						break;
					default:
						switchChildSchool.setChecked(false);
						cbSchoolOne.setChecked(false);
						cbSchoolTwo.setChecked(false);
						cbSchoolThree.setChecked(false);
						cbSchoolFour.setChecked(false);
						break;
					}
				}
			} else {
				// Reached only when the text holds nothing but commas: "," splits to an empty
				// list.
				switchChildSchool.setChecked(false);
				cbSchoolOne.setChecked(false);
				cbSchoolTwo.setChecked(false);
				cbSchoolThree.setChecked(false);
				cbSchoolFour.setChecked(false);
			}
		}

		String cdMeasure = record.getString("cbmj");
		etCbMeasure.setText(cdMeasure);

		// Contract codes map 1 to One, 2 to Four, 3 to Two, 4 to Five, 5 to Three and 6 to Six,
		// the reverse of the cases in onCheckedChanged. Unknown codes are skipped.
		String contractType = record.getString("cbdlx");
		if (!contractType.equals("")) {
			List<String> contractCodes = splitCommaSeparated(contractType, new ArrayList<String>());
			if (contractCodes.size() > 0) {
				for (int i = 0; i < contractCodes.size(); i++) {
					switch (contractCodes.get(i)) {
					case "1":
						cbContractAreaOne.setChecked(true);
						break;
					case "2":
						cbContractAreaFour.setChecked(true);
						break;
					case "3":
						cbContractAreaTwo.setChecked(true);
						break;
					case "4":
						cbContractAreaFive.setChecked(true);
						break;
					case "5":
						cbContractAreaThree.setChecked(true);
						break;
					case "6":
						cbContractAreaSix.setChecked(true);
						break;
					default:
						break;
					}
				}
			}
		}

		// Crops codes map 1 to One, 2 to Four and 3 to Two.
		String cdPurpose = record.getString("jtzzncwzyyt");
		if (!cdPurpose.equals("")) {
			List<String> purposeCodes = splitCommaSeparated(cdPurpose, new ArrayList<String>());
			if (purposeCodes.size() > 0) {
				for (int i = 0; i < purposeCodes.size(); i++) {
					switch (purposeCodes.get(i)) {
					case "1":
						cbCropsPurposeOne.setChecked(true);
						break;
					case "2":
						cbCropsPurposeFour.setChecked(true);
						break;
					case "3":
						cbCropsPurposeTwo.setChecked(true);
						break;
					default:
						break;
					}
				}
			}

		}

		// At most one labour box is ticked. A value outside "1" to "4" ticks nothing, and
		// labourType keeps the raw value.
		labourType = record.getString("jtzyccnyndrs");
		if (labourType.equals("1"))
			cbLabourOne.setChecked(true);
		else if (labourType.equals("2"))
			cbLabourThree.setChecked(true);
		else if (labourType.equals("3"))
			cbLabourTwo.setChecked(true);
		else if (labourType.equals("4"))
			cbLabourFour.setChecked(true);

		// Only "1" and "0" move the switch; any other value leaves it as it is, and needHelpFlag
		// keeps the raw value.
		needHelpFlag = record.getString("shsfxybz");
		if (needHelpFlag.equals("1")) {
			switchNeedHelp.setChecked(true);
		} else if (needHelpFlag.equals("0")) {
			switchNeedHelp.setChecked(false);
		}

		// Help codes follow the same mapping as contract codes: 1 One, 2 Four, 3 Two, 4 Five, 5
		// Three, 6 Six.
		String helpObject = record.getString("xybzdx");
		if (!helpObject.equals("")) {
			List<String> helpCodes = splitCommaSeparated(helpObject, new ArrayList<String>());
			if (helpCodes.size() > 0) {
				for (int i = 0; i < helpCodes.size(); i++) {
					switch (helpCodes.get(i)) {
					case "1":
						cbHelpObjectOne.setChecked(true);
						break;
					case "2":
						cbHelpObjectFour.setChecked(true);
						break;
					case "3":
						cbHelpObjectTwo.setChecked(true);
						break;
					case "4":
						cbHelpObjectFive.setChecked(true);
						break;
					case "5":
						cbHelpObjectThree.setChecked(true);
						break;
					case "6":
						cbHelpObjectSix.setChecked(true);
						break;
					default:
						break;
					}
				}
			}
		}
		
		solveQuestionFlag = record.getString("sfxyxtjjwt");
		if (solveQuestionFlag.equals("1")) {
			switchSolveQuestion.setChecked(true);
		} else {
			switchSolveQuestion.setChecked(false);
		}
		String xsmdWt = record.getString("xsmdqtwt");
		etOtherProblem.setText(xsmdWt);

		// The loop does not stop at a match, so if an id appears more than once, the last match
		// sets the text.
		nextFocusCode = record.getString("xblxzd");
		if (!nextFocusCode.equals("")) {
			for (int i = 0; i < nextFocusList.size(); i++) {
				EducationItem nextFocus = nextFocusList.get(i);
				if (nextFocusCode.equals(nextFocus.getId()))
					tvNext.setText(nextFocus.getName());
			}
		}

		record.getString("createDate");
		record.getString("createUser");
		record.getString("serverId");
		// The address is used only to load the preview, with pic_logo as placeholder; an empty
		// address leaves the current image in place.
		String picUrl = record.getString("picurlStr");
		if (!picUrl.equals("")) {

			ImageLoader.load(this, picUrl, imgUploadPic, R.mipmap.pic_logo);
		}
		// The record's coordinates replace any taken from the location string in onCreate, and a
		// later submit sends these values.
		longitude = record.getString("longitude");
		latitude = record.getString("latitude");

		JsonNode wtjjwt = jsonNode.getChild("xtjjwt");
		// The two entries are read in the same order that buildSubmitJson writes them.
		if (wtjjwt!=null && wtjjwt.length2() > 0) {
			JsonNode item1 = wtjjwt.getItem(0);
			JsonNode item2 = wtjjwt.getItem(1);

			etProblemOne.setText(item1.getString("wtDetail"));
			etProblemTwo.setText(item2.getString("wtDetail"));
		}

		JsonNode wtjy = jsonNode.getChild("wtjy");
		// Only the first wtjy entry is used, matching the single entry that buildSubmitJson
		// writes.
		if (wtjy != null &&  wtjy.length2() > 0) {
			JsonNode wtjyItem = wtjy.getItem(0);
			etOpinion.setText(wtjyItem.getString("yjjyDetail"));
		}


	}

	/**
	 * Splits by single characters, not by comma-separated tokens. Each character other than a
	 * comma becomes one entry, so "1,3," gives ["1","3"] and "12," gives ["1","2"]; codes must
	 * therefore be one character long. Entries are appended to the given list, but null or empty
	 * input returns a new empty list instead.
	 */
	private List<String> splitCommaSeparated(String targetString, List<String> strings) {
		if (targetString == null || targetString.length() == 0) {
			strings = new ArrayList<String>();
			return strings;
		}

		for (int i = 0; i < targetString.length(); i++) {
			char tmp = targetString.charAt(i);
			if (tmp != ',')
				strings.add(String.valueOf(tmp));
		}
		return strings;
	}
	

	/**
	 * Keeps the state fields in step with the widgets. Each switch case writes "1" or "0" to its
	 * flag and some also show or hide dependent rows. Each checkbox case adds its code to a list
	 * on tick and removes it on untick.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.mCheckSwithcButton_party:
			if (switchParty.isChecked()) {
				partyFlag = "1";
				viewIsParty.setVisibility(View.VISIBLE);
				rlJoinTime.setVisibility(View.VISIBLE);
			} else {
				partyFlag = "0";
				viewIsParty.setVisibility(View.GONE);
				rlJoinTime.setVisibility(View.GONE);
			}
			break;
		case R.id.mCheckSwithcButton_house_property:
			if (switchHouseProperty.isChecked()) {
				houseFlag = "1";
				viewHasMyHouse.setVisibility(View.VISIBLE);
				rlHasMyHouse.setVisibility(View.VISIBLE);

			} else {
				houseFlag = "0";
				viewHasMyHouse.setVisibility(View.GONE);
				rlHasMyHouse.setVisibility(View.GONE);
			}
			break;
		case R.id.mCheckSwithcButton_house_rent:
			if (switchHouseRent.isChecked()) {
				rentFlag = "1";
				viewIsRent.setVisibility(View.VISIBLE);
				rlIsRent.setVisibility(View.VISIBLE);
			} else {
				rentFlag = "0";
				viewIsRent.setVisibility(View.GONE);
				rlIsRent.setVisibility(View.GONE);
			}
			break;

		case R.id.mCheckSwithcButton_low_income_households:
			if (switchLowIncome.isChecked()) {
				lowIncomeFlag = "1";
			} else {
				lowIncomeFlag = "0";
			}
			break;
		case R.id.mCheckSwithcButton_agricultural_insurance:
			if (switchAgriculturalInsurance.isChecked()) {
				agriInsuranceFlag = "1";
			} else {
				agriInsuranceFlag = "0";
			}
			break;
		case R.id.mCheckSwithcButton_medical_insurance:
			if (switchMedicalInsurance.isChecked()) {
				medicalInsuranceFlag = "1";
			} else {
				medicalInsuranceFlag = "0";
			}
			break;
		case R.id.mCheckSwithcButton_seek_difficulty:
			if (switchSeekDifficulty.isChecked()) {
				seekDifficultyFlag = "1";
			} else {
				seekDifficultyFlag = "0";
			}
			break;

		// Lists grow in tick order, so ticking cbReceiveTwo and then cbReceiveOne gives "3,1," on
		// submit. remove deletes the first matching string.
		case R.id.cb_receive_one:
			if (cbReceiveOne.isChecked()) {
				receiveSources.add("1");
				break;
			}
			receiveSources.remove("1");
			break;
		case R.id.cb_receive_two:
			if (cbReceiveTwo.isChecked()) {
				receiveSources.add("3");
				break;
			}
			receiveSources.remove("3");
			break;
		case R.id.cb_receive_three:
			if (cbReceiveThree.isChecked()) {
				receiveSources.add("2");
				break;
			}
			receiveSources.remove("2");
			break;
		case R.id.cb_receive_four:
			if (cbReceiveFour.isChecked()) {
				receiveSources.add("4");
				break;
			}
			receiveSources.remove("4");
			break;
		// Turning this switch off hides the school boxes but leaves their codes in schoolTypes.
		case R.id.mCheckSwithcButton_child_school:
			if (switchChildSchool.isChecked()) {
				childSchoolFlag = "1";
				llayoutHasEdu.setVisibility(View.VISIBLE);
			} else {
				childSchoolFlag = "0";
				llayoutHasEdu.setVisibility(View.GONE);
			}
			break;
		case R.id.cb_school_one:
			if (cbSchoolOne.isChecked()) {
				schoolTypes.add("2");
				break;
			}
			schoolTypes.remove("2");
			break;
		case R.id.cb_school_two:
			if (cbSchoolTwo.isChecked()) {
				schoolTypes.add("4");
				break;
			}
			schoolTypes.remove("4");
			break;
		case R.id.cb_school_three:
			if (cbSchoolThree.isChecked()) {
				schoolTypes.add("3");
				break;
			}
			schoolTypes.remove("3");
			break;
		case R.id.cb_school_four:
			if (cbSchoolFour.isChecked()) {
				schoolTypes.add("5");
				break;
			}
			schoolTypes.remove("5");
			break;
		case R.id.mCheckSwithcButton_contracted_land:
			if (switchContractedLand.isChecked()) {
				contractedLandFlag = "1";
				llayoutHasPlant.setVisibility(View.VISIBLE);
			} else {
				contractedLandFlag = "0";
				llayoutHasPlant.setVisibility(View.GONE);
			}
			break;
		case R.id.cb_contract_area_one:
			if (cbContractAreaOne.isChecked()) {
				contractAreaTypes.add("1");
				break;
			}
			contractAreaTypes.remove("1");
			break;
		case R.id.cb_contract_area_two:
			if (cbContractAreaTwo.isChecked()) {
				contractAreaTypes.add("3");
				break;
			}
			contractAreaTypes.remove("3");
			break;
		case R.id.cb_contract_area_three:
			if (cbContractAreaThree.isChecked()) {
				contractAreaTypes.add("5");
				break;
			}
			contractAreaTypes.remove("5");
			break;
		case R.id.cb_contract_area_four:
			if (cbContractAreaFour.isChecked()) {
				contractAreaTypes.add("2");
				break;
			}
			contractAreaTypes.remove("2");
			break;
		case R.id.cb_contract_area_five:
			if (cbContractAreaFive.isChecked()) {
				contractAreaTypes.add("4");
				break;
			}
			contractAreaTypes.remove("4");
			break;
		case R.id.cb_contract_area_six:
			if (cbContractAreaSix.isChecked()) {
				contractAreaTypes.add("6");
				break;
			}
			contractAreaTypes.remove("6");
			break;
		case R.id.cb_crops_purpose_one:
			if (cbCropsPurposeOne.isChecked()) {
				cropsPurposes.add("1");
				break;
			}
			cropsPurposes.remove("1");
			break;
		case R.id.cb_crops_purpose_two:
			if (cbCropsPurposeTwo.isChecked()) {
				cropsPurposes.add("3");
				break;
			}
			cropsPurposes.remove("3");
			break;
		case R.id.cb_crops_purpose_four:
			if (cbCropsPurposeFour.isChecked()) {
				cropsPurposes.add("2");
				break;
			}
			cropsPurposes.remove("2");
			break;
		// The other boxes are cleared before labourType is set, because clearing a ticked box runs
		// that box's case, which sets labourType to empty. Assigning last keeps "1".
		case R.id.cb_labour_one:
			if (cbLabourOne.isChecked()) {
				cbLabourTwo.setChecked(false);
				cbLabourThree.setChecked(false);
				cbLabourFour.setChecked(false);
				labourType =  "1";
			} else
				labourType = "";
			break;
		case R.id.cb_labour_two:
			if (cbLabourTwo.isChecked()) {
				cbLabourOne.setChecked(false);
				cbLabourThree.setChecked(false);
				cbLabourFour.setChecked(false);
				labourType =  "3";
			} else
				labourType = "";
			break;
		case R.id.cb_labour_three:
			if (cbLabourThree.isChecked()) {
				cbLabourTwo.setChecked(false);
				cbLabourOne.setChecked(false);
				cbLabourFour.setChecked(false);
				labourType =  "2";
			} else
				labourType = "";
			break;
		case R.id.cb_labour_four:
			if (cbLabourFour.isChecked()) {
				cbLabourTwo.setChecked(false);
				cbLabourThree.setChecked(false);
				cbLabourOne.setChecked(false);
				labourType =  "4";
			} else
				labourType = "";
			break;

		case R.id.mCheckSwithcButton_need_help:
			if (switchNeedHelp.isChecked()) {
				needHelpFlag = "1";
				llayoutIsNeedHelp.setVisibility(View.VISIBLE);
			} else {
				needHelpFlag = "0";
				llayoutIsNeedHelp.setVisibility(View.GONE);
			}
			break;

		case R.id.cb_help_object_one:
			if (cbHelpObjectOne.isChecked()) {
				helpObjects.add("1");
				break;
			}
			helpObjects.remove("1");
			break;
		case R.id.cb_help_object_two:
			if (cbHelpObjectTwo.isChecked()) {
				helpObjects.add("3");
				break;
			}
			helpObjects.remove("3");
			break;
		case R.id.cb_help_object_three:
			if (cbHelpObjectThree.isChecked()) {
				helpObjects.add("5");
				break;
			}
			helpObjects.remove("5");
			break;
		case R.id.cb_help_object_four:
			if (cbHelpObjectFour.isChecked()) {
				helpObjects.add("2");
				break;
			}
			helpObjects.remove("2");
			break;
		case R.id.cb_help_object_five:
			if (cbHelpObjectFive.isChecked()) {
				helpObjects.add("4");
				break;
			}
			helpObjects.remove("4");
			break;
		case R.id.cb_help_object_six:
			if (cbHelpObjectSix.isChecked()) {
				helpObjects.add("6");
				break;
			}
			helpObjects.remove("6");
			break;
		case R.id.mCheckSwithcButton_solve_question:
			if (switchSolveQuestion.isChecked()) {
				solveQuestionFlag = "1";
				llayoutIsNeedProblem.setVisibility(View.VISIBLE);
			} else {
				solveQuestionFlag = "0";
				llayoutIsNeedProblem.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * Dispatches by view id. The picture targets open the photo picker, submit validates and
	 * sends, and each selector row turns its arrow icon and opens its dialog, building the dialog
	 * on first use.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_upload_pic:
			showPhotoPicker();
			break;
		case R.id.btn_upload_pic:
			showPhotoPicker();
			break;
		case R.id.btn_submit:
            // When validation fails nothing is sent, and validateForm has already shown the
            // reason.
            if(!validateForm())
                return;

            progressDialog.setMessage("提交中...");
            progressDialog.show();
			// With a saved picture, only the picture is sent from here, under the key pic with
			// ServiceFillSaveInfoCallback; the method returns without building the form JSON.
			if (uploadImagePath != null && !uploadImagePath.equals("null") && uploadImagePath.length() > 0) {

				Map<String, Object> params = new HashMap<>();
				File  file = new File(uploadImagePath);
				params.put("pic", file);

				ApiRequests.getInstance().submitMapCssdj2(this, params, sessionId, new ServiceFillSaveInfoCallback(this));

				return;

			}

			// Without a picture, the whole form is sent as one string under jsonStr.
			Map<String, Object> params = new HashMap<>();
			params.put("jsonStr", buildSubmitJson());
			// 没有记录id时新建提交
			if (recordId.equals("")) {
				// ServiceFillSubmitCallback receives the reply to the create request.
				ApiRequests.getInstance().submitForm((Activity) ServiceFillInformationActivity.this, sessionId, params, new ServiceFillSubmitCallback(this));
				return;
			}
			else { //对已保存的记录更新
				// The update request carries recordId, and ServiceFillSaveCallback receives the
				// reply.
				ApiRequests.getInstance().submitWithUuid(ServiceFillInformationActivity.this, sessionId, recordId, params, new ServiceFillSaveCallback(this));
			}
			break;
		case R.id.rlayout_sex:
			imgIconSex.setBackgroundResource(R.mipmap.icon_triangle_down);

			// Each selector dialog is built once and reused. The highlighted sex is refreshed when
			// it is shown again; the list contents are not.
			if (sexDialog == null) {
				sexDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
				View dialogView = View.inflate(this, R.layout.dialog_sex, null);
				sexDialog.setContentView(dialogView);
				TextView tvMan = (TextView) sexDialog.findViewById(R.id.tv_man);
				TextView tvWomen = (TextView) sexDialog.findViewById(R.id.tv_women);

				tvMan.setOnClickListener(new ServiceFillGenderMaleListener(this));
				tvWomen.setOnClickListener(new ServiceFillGenderFemaleListener(this));

				Window dialogWindow = sexDialog.getWindow();
				dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				lp.x = 0; // 新位置X坐标
				lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
				lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
				lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
				sexDialog.onWindowAttributesChanged(lp);
				// A touch outside does not close the selector; only its own entries and key
				// listener act on it.
				sexDialog.setCanceledOnTouchOutside(false);
				sexDialog.show();
				// The key listener is set after the first show and stays attached to the reused
				// dialog.
				sexDialog.setOnKeyListener(new ServiceFillGenderDialogKeyListener(this));
			} else {
				sexDialog.show();
			}
			// Looked up again on every open so the highlight follows the latest sexId.
			TextView tvMan = (TextView) sexDialog.findViewById(R.id.tv_man);
			TextView tvWomen = (TextView) sexDialog.findViewById(R.id.tv_women);
			// The highlight is chosen from sexId. With no sex selected, both entries keep their
			// layout colors.
			if(sexId.equals("1")) {
				tvMan.setTextColor(getResources().getColor(R.color.orange));
				tvWomen.setTextColor(getResources().getColor(R.color.black));
			}
			else if(sexId.equals("2"))
			{
				tvMan.setTextColor(getResources().getColor(R.color.black));
				tvWomen.setTextColor(getResources().getColor(R.color.orange));
			}
			break;
		case R.id.rlayout_nation:
			imgIconNation.setBackgroundResource(R.mipmap.icon_triangle_down);

			if (nationDialog == null) {
				// The nation selector reuses the education dialog layout with its own title and
				// EducationDataSource.
				nationDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
				View dialogView = View.inflate(this, R.layout.dialog_education, null);
				ListView lvEducation = (ListView) dialogView.findViewById(R.id.lv_education);
				TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_type);
				tvTitle.setText("选择民族");

				ListDataAdapter<EducationItem> mAdapter = new ListDataAdapter<EducationItem>();
				mAdapter.setDataSource(this,EducationDataSource.class);
				// setCallback is static on the data source class, so the listener set here is
				// shared across instances until onDestroy clears it.
				EducationDataSource.setCallback(new ServiceFillSecondSelectListener(this, mAdapter));
				lvEducation.setAdapter(mAdapter);
				// Entries are added once, when the dialog is first built; nothing here adds later
				// changes to nationList.
				mAdapter.addAll(nationList);

				nationDialog.setContentView(dialogView);

				Window dialogWindow = nationDialog.getWindow();
				dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				lp.x = 0; // 新位置X坐标
				lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
				lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
				lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
				nationDialog.onWindowAttributesChanged(lp);
				nationDialog.setCanceledOnTouchOutside(false);
				nationDialog.show();
				nationDialog.setOnKeyListener(new ServiceFillSecondDialogKeyListener(this));
			} else {
				nationDialog.show();
			}
			break;

		case R.id.rlayout_education:
			imgIconEducation.setBackgroundResource(R.mipmap.icon_triangle_down);

			if (educationDialog == null) {
				// Built the same way as the nation dialog, but with EducationLevelDataSource and
				// educationList.
				educationDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
				View dialogView = View.inflate(this, R.layout.dialog_education, null);
				TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_type);
				tvTitle.setText("选择学历");
				ListView lvEducation = (ListView) dialogView.findViewById(R.id.lv_education);

				ListDataAdapter<EducationItem> mAdapter = new ListDataAdapter<EducationItem>();
				mAdapter.setDataSource(this, EducationLevelDataSource.class);
				EducationLevelDataSource.setCallback(new ServiceFillTypeSelectListener(this, mAdapter));
				lvEducation.setAdapter(mAdapter);
				mAdapter.addAll(educationList);
				educationDialog.setContentView(dialogView);

				Window dialogWindow = educationDialog.getWindow();
				dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				lp.x = 0; // 新位置X坐标
				lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
				lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
				lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
				educationDialog.onWindowAttributesChanged(lp);
				educationDialog.setCanceledOnTouchOutside(false);
				educationDialog.show();
				educationDialog.setOnKeyListener(new ServiceFillTypeDialogKeyListener(this));
			} else {
				educationDialog.show();
			}
			break;
		case R.id.rlayout_join_time:
			imgIconJoinTime.setBackgroundResource(R.mipmap.icon_triangle_down);

			if (joinTimeDialog == null) {

				// Built once with a dismiss listener; later taps on the row only show it again.
				joinTimeDialog = new DateSelectDialog(this, R.style.transparentFrameWindowStyle);
				joinTimeDialog.setOnDismissListener(new ServiceFillDismissListener(this));
				joinTimeDialog.show();
			}
			else
			{
				joinTimeDialog.show();
			}
			break;



		case R.id.rlayout_next:
			imgIconNext.setBackgroundResource(R.mipmap.icon_triangle_down);

			if (nextFocusDialog == null) {
				// Built the same way, but with NextFocusDataSource and nextFocusList.
				nextFocusDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
				View dialogView = View.inflate(this, R.layout.dialog_education, null);
				ListView lvNext = (ListView) dialogView.findViewById(R.id.lv_education);
				TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_type);
				tvTitle.setText("选择下步联系重点");

				ListDataAdapter<EducationItem> mAdapter = new ListDataAdapter<EducationItem>();
				mAdapter.setDataSource(this,NextFocusDataSource.class);
				NextFocusDataSource.setCallback(new ServiceFillThirdSelectListener(this, mAdapter));
				lvNext.setAdapter(mAdapter);
				mAdapter.addAll(nextFocusList);

				nextFocusDialog.setContentView(dialogView);

				Window dialogWindow = nextFocusDialog.getWindow();
				dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				lp.x = 0; // 新位置X坐标
				lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
				lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
				lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
				nextFocusDialog.onWindowAttributesChanged(lp);
				nextFocusDialog.setCanceledOnTouchOutside(false);
				nextFocusDialog.show();
				nextFocusDialog.setOnKeyListener(new ServiceFillThirdDialogKeyListener(this));
			} else {
				nextFocusDialog.show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Checks the required fields in a fixed order, shows a toast for the first one that fails and
	 * returns false; returns true only when all pass. Only the owner name is trimmed, so spaces
	 * alone in age, phone, count, income or job count as filled. Sex, nation and education are
	 * checked by their ids, not by the label text.
	 */
	final private boolean validateForm() {
        boolean r = false;

        if (StringUtil.isEmpty(etMainName.getText().toString().trim())) { //主户姓名
            ToastUtils.show2(this, "请输入户主姓名!");
            return r;
        }
        if(sexId.equals("")){
            ToastUtils.show2(this,"请选择户主性别!");
        } else if(etAge.getText().toString().equals("")){
            ToastUtils.show2(this,"请输入户主年龄!");
        } else if(nationId.equals("")){
            ToastUtils.show2(this,"请选择户主民族!");
        } else if(etPhone.getText().toString().equals("")){
            ToastUtils.show2(this,"请输入户主联系方式!");
        } else if(!StringUtil.isPhone(etPhone.getText().toString())){
            ToastUtils.show2(this,"请输入正确的手机号!");
        } else if(educationId.equals("")){
            ToastUtils.show2(this,"请选择户主学历!");
        } else if(etPeopleCount.getText().toString().equals("")){
            ToastUtils.show2(this,"请输入家庭人口!");
        } else if(etIncome.getText().toString().equals("")){
            ToastUtils.show2(this,"请输入家庭收入!");
        } else if(etJob.getText().toString().equals("")){
            ToastUtils.show2(this,"请输入职业!");
        } else
            r = true;

		return r;
	}

	/**
	 * Builds the record JSON that is sent as jsonStr. Text comes straight from the widgets and
	 * yes/no values from the flag fields. Each code list is joined with a trailing comma:
	 * ["1","3"] gives "1,3," and an empty list gives "". A JSONException is only printed, and
	 * whatever was built up to that point is returned.
	 */
	final String buildSubmitJson() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("rhgbName", tvName.getText().toString().trim());
			jsonObject.put("rhTime", tvTime.getText().toString().trim());
			jsonObject.put("name", etMainName.getText().toString());

//			下面两个不在页面上显示
			jsonObject.put("rhYear", new SimpleDateFormat("yyyy").format(new Date()));
			// rhYear and rhMonth come from the device clock at submit time. The month has no
			// leading zero, so it is "3", not "03".
			jsonObject.put("rhMonth", new SimpleDateFormat("M").format(new Date()));

			jsonObject.put("sexId", "" + sexId);
			jsonObject.put("age",  etAge.getText().toString());
			jsonObject.put("mz",  nationId);
			jsonObject.put("phone",  etPhone.getText().toString());
			jsonObject.put("xl",  educationId);
			jsonObject.put("jtrkTotalNum",  etPeopleCount.getText().toString());
			jsonObject.put("jtrjsr",  etIncome.getText().toString());
			jsonObject.put("zy",  etJob.getText().toString());
			jsonObject.put("jtdz",  etAddress.getText().toString());
			jsonObject.put("sfdy",  "" + partyFlag);
			jsonObject.put("rdTime",  tvJoinPartyTime.getText().toString());
			jsonObject.put("sfziyoufc",  "" + houseFlag);
			jsonObject.put("ziyoufcjzzmj",  etHomeSize.getText().toString());
			jsonObject.put("sfzuyongfc",  "" + rentFlag);
			jsonObject.put("zuyongfajzzmj",  etHomeSizeRent.getText().toString());
			jsonObject.put("sfdbh",  "" + lowIncomeFlag);
			jsonObject.put("sfgmnb",  "" + agriInsuranceFlag);
			jsonObject.put("sfgmyb",  "" + medicalInsuranceFlag);
			jsonObject.put("ywjyn",  "" + seekDifficultyFlag);
			String jtjjsrzyly = "";
			for (int i = 0; i < receiveSources.size(); i++) {
				jtjjsrzyly += receiveSources.get(i) + ",";
			}
			jsonObject.put("jtjjsrzyly", jtjjsrzyly);
			jsonObject.put("ywcbd", "" + contractedLandFlag);
			String ywznsx = "";
			for (int i = 0; i < schoolTypes.size(); i++) {
				ywznsx += schoolTypes.get(i) + ",";
			}
			// childSchoolFlag goes after the school codes. With boxes One then Two ticked and the
			// switch on, this gives "2,4,1,"; with the switch off, a trailing "0," clears those
			// boxes when the record is loaded again.
			ywznsx += childSchoolFlag.equals("") ? "" : childSchoolFlag + ",";
			jsonObject.put("ywznsx", ywznsx);
			jsonObject.put("cbmj", etCbMeasure.getText().toString());
			String contractType = "";
			for (int i = 0; i < contractAreaTypes.size(); i++) {
				contractType += contractAreaTypes.get(i) + ",";
			}
			jsonObject.put("cbdlx", contractType.toString());
			String jtzzncwzyyt = "";
			for (int i = 0; i < cropsPurposes.size(); i++) {
				jtzzncwzyyt += cropsPurposes.get(i) + ",";
			}
			jsonObject.put("jtzzncwzyyt", jtzzncwzyyt.toString());
			jsonObject.put("jtzyccnyndrs",  "" + labourType);
			jsonObject.put("shsfxybz",  "" + needHelpFlag);
			String xybzdx = "";
			for (int i = 0; i < helpObjects.size(); i++) {
				xybzdx += helpObjects.get(i) + ",";
			}
			jsonObject.put("xybzdx", xybzdx.toString());
			jsonObject.put("sfxyxtjjwt",  "" + solveQuestionFlag);

			// Two problem entries are always written, even when both fields are empty.
			JSONArray array = new JSONArray();
			JSONObject object1 = new JSONObject();
			object1.put("wtDetail", etProblemOne.getText().toString());
			array.put(object1);
			JSONObject object2 = new JSONObject();
			object2.put("wtDetail", etProblemTwo.getText().toString());
			array.put(object2);
			jsonObject.put("xtjjwt", array);

			JSONArray opinion = new JSONArray();
			JSONObject object = new JSONObject();
			object.put("yjjyDetail", etOpinion.getText().toString());
			opinion.put(object);
			jsonObject.put("wtjy", opinion);

			jsonObject.put("xsmdqtwt", etOtherProblem.getText().toString());

            jsonObject.put("xblxzd", nextFocusCode);
            if(!StringUtil.isEmpty(picUrl))
                jsonObject.put("picurl", picUrl);
			// Under org.json, put with a null value removes the key instead of writing null.
			jsonObject.put("longitude", longitude);
			jsonObject.put("latitude", latitude);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * Resets the static selection positions and callbacks on the three data source classes and
	 * clears the three TextViewRegistry maps. Because these are static, without the reset the next
	 * screen would start with this one's selections, and the callbacks built with this activity
	 * would stay reachable after it is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		EducationDataSource.selectedPosition = -1;
		EducationLevelDataSource.selectedPosition = -1;
		NextFocusDataSource.selectedPosition = -1;
		EducationDataSource.setCallback(null);
		EducationLevelDataSource.setCallback(null);
		NextFocusDataSource.setCallback(null);
		TextViewRegistry.textViewMapA.clear();
		TextViewRegistry.textViewMapB.clear();
		TextViewRegistry.textViewMapC.clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
