/*
 * Collects a citizen appeal from a form and submits it. onCreate fixes today's date as the default
 * start and end dates, reads the stored session id, wires the form's click listeners, and starts a
 * request for the item data tied to that session. The submit listener, date pickers, district
 * picker and map picker are separate listener classes that call back into this activity;
 * showTimePicker, checkInput and submitAppeal are package-visible for that reason. checkInput
 * copies the trimmed field values into the String fields before validating them, so those fields
 * are only current after it has run. An EventBus subscription writes location text into the form
 * while the activity is registered.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.event.EventMessage;
import cn.jalmenia.hzxf.event.EventType;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.DistrictChooseDialog;
import cn.jalmenia.hzxf.view.MinRelativeLayout;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAppealSendActivity extends BaseActivity {
    private RelativeLayout locationLayout, serviceTypeLayout;
    private MinRelativeLayout choosePlaceLayout;
    TextView choosePlaceText;

    /**
     * Filled by checkInput from the form views. allowCount and reserved1 start as "" rather than
     * null, so they hold a string even before checkInput runs.
     */
    String serviceName, serviceContent, startTime, endTime, serviceDuration, contactPerson, contactType,
            servicePlace, servicePlaceLocation,
            allowCount = "",
            reserved1 = "";

    /**
     * Both start empty and are assigned outside this class. checkInput rejects the form while area
     * is still "".
     */
    String area = "", streetCode = "";

    ProgressDialog loadingDialog;

    private String sessionId;

    private TextView serviceTypeText, locationText;
    private EditText serviceNameInput, serviceContentInput, serviceTimeInput, servicePlaceInput,allowCountInput;
    EditText contactPeopleInput, contactTypeInput;
    TextView startTimeText, endTimeText, serviceTypeLabel;
    private Button submitButton;
    ServiceTypeDialog tipDialog;
    DistrictChooseDialog pickerDialog;

    /**
     * Each date dialog is built on first use and then reused, so a second open keeps the same
     * dialog and its dismiss listener.
     */
    YearMonthDayDialog startTimePicker = null;

    YearMonthDayDialog endTimePicker = null;

    /**
     * Months are stored 1-based. Start and end dates both begin at today's date (see initDate).
     */
    int startYear, startMonth, startDay, currentYear, currentMonth, currentDay, endYear, endMonth, endDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the date fields are already set when the pickers and
        // listeners created in initViews first read them.
        initDate();
        setContentView(R.layout.activity_my_appeal_send);
        EventBus.getDefault().register(this);
        // Read before initViews and loadSessionData, because loadSessionData passes this id to the
        // request.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        loadSessionData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties three shared static maps when the activity goes away, so entries from this
        // screen do not carry over to the next one.
        TextViewRegistry.textViewMapA.clear();
        TextViewRegistry.textViewMapB.clear();
        TextViewRegistry.textViewMapC.clear();
    }

    private void initViews() {
        new TitleBar(this, "群众诉求");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        // The loading dialog opens before the views are looked up and is not closed anywhere in
        // this class.
        loadingDialog.show();
        choosePlaceLayout = (MinRelativeLayout) findViewById(R.id.rl_choose_place);
        choosePlaceText = (TextView) findViewById(R.id.tv_choose_place);
        choosePlaceLayout.setOnClickListener(new MyAppealAreaPickerClickListener(this));
        allowCountInput = (EditText) findViewById(R.id.et_allow_count);

        locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
        serviceTypeLayout = (RelativeLayout) findViewById(R.id.rl_service_type);
        serviceTypeText = (TextView) findViewById(R.id.servece_type);

        serviceNameInput = (EditText) findViewById(R.id.et_service_name);
        serviceContentInput = (EditText)findViewById(R.id.et_service_content);

        serviceTypeLabel = (TextView)findViewById(R.id.tv_service_type);

        startTimeText = (TextView)findViewById(R.id.tv_start_time);
        endTimeText = (TextView)findViewById(R.id.tv_end_time);

        serviceTimeInput = (EditText)findViewById(R.id.et_service_time);

        contactPeopleInput = (EditText)findViewById(R.id.et_connection_people);
        contactTypeInput = (EditText)findViewById(R.id.et_connection_type);

        // Pre-fills the contact name and phone from preferences. An empty string is used when
        // nothing is stored, which checkInput then rejects.
        contactPeopleInput.setText(PrefsUtil.getString(this, PrefKeys.prefFileName, "name", ""));
        contactTypeInput.setText(PrefsUtil.getString(this, PrefKeys.prefFileName, "phone", ""));

        servicePlaceInput = (EditText)findViewById(R.id.et_service_place);
        locationText = (TextView)findViewById(R.id.tv_location);

        submitButton = (Button)findViewById(R.id.btn_submit);

        locationLayout.setOnClickListener(new MapClickListener(this));


        // Tapping the start or end date text goes through the listeners, which are expected to
        // call showTimePicker with flag 1 or 2.
        startTimeText.setOnClickListener(new SendModeOneClickListener(this));
        endTimeText.setOnClickListener(new SendModeTwoClickListener(this));
        serviceTypeLayout.setOnClickListener(new ServiceCategoryClickListener(this));


        /**
         * 提交按钮的点击响应
         */
        submitButton.setOnClickListener(new MyAppealSendSubmitListener(this));

    }
    /**
     * flag 1 opens the start-date dialog and flag 2 opens the end-date dialog; any other value
     * does nothing. setTypeText runs after show() on every call, so the heading is set again even
     * when an existing dialog is reused.
     */
    void showTimePicker(int flag) {
        if (flag == 1) {
            if (startTimePicker == null) {
                startTimePicker = new YearMonthDayDialog(this,
                        R.style.transparentFrameWindowStyle);
                startTimePicker.setOnDismissListener(new StartDateDismissListener(this));
            }
            startTimePicker.show();
            startTimePicker.setTypeText("选择开始时间");
        } else if (flag == 2) {
            if (endTimePicker == null) {
                endTimePicker = new YearMonthDayDialog(this,
                        R.style.transparentFrameWindowStyle);
                endTimePicker.setOnDismissListener(new EndDateDismissListener(this));
            }
            endTimePicker.show();
            endTimePicker.setTypeText("选择结束时间");

        }
    }

    private void initDate() {
        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January (0) becomes 1 here; startMonth and endMonth use
        // the same 1-based scale.
        currentMonth = c.get(Calendar.MONTH) + 1;
        currentDay = c.get(Calendar.DAY_OF_MONTH);
        startYear = currentYear;
        startMonth = currentMonth;
        startDay = currentDay;
        endYear = currentYear;
        endMonth = currentMonth;
        endDay = currentDay;
    }


    /**
     * 提交诉求
     */
    final void submitAppeal(String params) {
        // The form travels as a single "jsonStr" entry built by the caller, next to the session
        // id. The result is handled in MyAppealSendSubmitCallback.
        Map<String, Object> submitParams = new HashMap<String, Object>();
        submitParams.put("jsonStr", params);
        submitParams.put("sessionid", sessionId);
        ApiRequests.getInstance().submitBase3(this, submitParams, new MyAppealSendSubmitCallback(this));
    }



    private void loadSessionData() {
        // Fetches data for the current session when the screen opens. The response is handled in
        // LoadInfoCallback.
        ApiRequests.getInstance().getCssdjItem(this, sessionId, new LoadInfoCallback(this));
    }
    /**
     * Returns true only when every check passes. Checks run in form order and stop at the first
     * failure, which shows one toast. For example, with an empty name and an empty content field,
     * only the name message appears.
     */
    final Boolean checkInput(){
        serviceName = serviceNameInput.getText().toString().trim();
        serviceContent = serviceContentInput.getText().toString().trim();
        startTime = startTimeText.getText().toString().trim();
        endTime = endTimeText.getText().toString().trim();
        serviceDuration = serviceTimeInput.getText().toString().trim();
        contactPerson = contactPeopleInput.getText().toString().trim();
        contactType = contactTypeInput.getText().toString().trim();
        servicePlace = servicePlaceInput.getText().toString().trim();
        servicePlaceLocation = locationText.getText().toString().trim();

        // allowCount is read here but not validated, so an empty count still passes.
        allowCount = allowCountInput.getText().toString().trim();

        if (StringUtil.isEmpty(serviceName)) {
            ToastUtils.show2(context, "请填写诉求名称");
            return false;
        }
        if (StringUtil.isEmpty(serviceContent)) {
            ToastUtils.show2(context, "请填写诉求内容");
            return false;
        }

        if (StringUtil.isEmpty(startTime)) {
            ToastUtils.show2(context, "请选择开始时间");
            return false;
        }

        if (StringUtil.isEmpty(endTime)) {
            ToastUtils.show2(context, "请选择结束时间");
            return false;
        }
        if (StringUtil.isEmpty(serviceDuration)) {
            ToastUtils.show2(context, "请填写服务时长");
            return false;
        }


        if (StringUtil.isEmpty(contactPerson)) {
            ToastUtils.show2(context, "请填写联系人");
            return false;
        }
        if (StringUtil.isEmpty(contactType)) {
            ToastUtils.show2(context, "请填写联系方式");
            return false;
        }
        // The phone-format check runs only after the emptiness check, so an empty field gets the
        // "fill in" message rather than the "correct format" one.
        if (!StringUtil.isPhoneNumber(contactType)) {
            ToastUtils.show2(context, "请填写正确的联系方式");
            return false;
        }

        if (StringUtil.isEmpty(servicePlace)) {
            ToastUtils.show2(context, "请填写服务地点");
            return false;
        }

        if (StringUtil.isEmpty(servicePlaceLocation)) {
            ToastUtils.show2(context, "请服务地点位置");
            return false;
        }
        // area is not a form field; it stays "" until other code assigns it, so the form cannot be
        // submitted until that happens.
        if (StringUtil.isEmpty(area)) {
            ToastUtils.show2(context, "请选择地区");
            return false;
        }

        return true;
    }


    @Subscribe
    public void onEventMainThread(EventMessage<String> eventMessage) {
        // Only LAL events are handled; their data replaces the location text that checkInput later
        // reads into servicePlaceLocation.
        if (eventMessage.getType() == EventType.LAL) {
            locationText.setText(eventMessage.getData());
        }
    }
}
