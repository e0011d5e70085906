/*
 * Form for submitting a public appeal, sent with itemtype "3". onCreate fills today's date into
 * the start and end date fields, registers on EventBus, binds the views, requests service types
 * and routes every click through onClick. "Get code" checks the phone number and requests an SMS
 * code, and startCountdown/stopCountdown drive a one-second timer whose ticks reach
 * countdownHandler. "Submit" runs validateForm, which also requires the typed code to equal
 * expectedCode, then builds a JSON object and posts it. A location string arrives as an LAL event
 * after TxMapActivity is opened. onDestroy stops the timer, unregisters from EventBus and clears
 * the three TextViewRegistry maps.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.event.EventMessage;
import cn.jalmenia.hzxf.event.EventType;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MassAppealActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as the serviceType field of the submitted JSON; it starts as "".
     */
    String serviceTypeId = "";

    Handler countdownHandler = new CountdownHandler(this);
    /**
     * 6 * 10 gives 60 seconds, the same value stopCountdown restores.
     */
    int countdownSeconds = 6 * 10;
    /**
     * A non-null task means a countdown is running; startCountdown uses this as its guard.
     */
    private TimerTask countdownTask;
    private Timer countdownTimer;

    /**
     * Stays null until assigned. verifyCode.equals(null) is false, so a form cannot pass
     * validateForm before this holds a code.
     */
    String expectedCode;
    ProgressDialog codeDialog;
    YearMonthDayDialog startTimePicker = null;
    YearMonthDayDialog endTimePicker = null;
    /**
     * initDate sets these date parts to today, with the month 1-based.
     */
    int startYear;
    int endYear;
    int startMonth;
    int endMonth;
    int startDay;
    int endDay;
    ServiceTypeDialog serviceTypePicker;

    /** 调用startCountdown()开始倒计时，递减1秒的通知 */
    final void startCountdown() {
        // A second tap while a countdown runs does nothing, so two timers never tick together.
        if (countdownTask == null) {
            countdownTask = new MassAppealCountdownTask(this);
            countdownTimer = new Timer();
            // The first tick comes after 100 ms and the rest every 1000 ms, all on the Timer's own
            // thread, not the UI thread.
            countdownTimer.schedule(countdownTask, 100L, 1000L);
        }
    }

    /**
     * 终止倒计时
     */
    final void stopCountdown() {
        if (countdownTimer != null) {
            // A cancelled Timer cannot be scheduled again, so both references are cleared and
            // startCountdown builds fresh ones next time.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
        // The count is reset before message 0 is posted, so the handler, which runs later on its
        // looper, sees 60 rather than the stopped value.
        countdownSeconds = 60;
        countdownHandler.sendEmptyMessage(0);
    }

    /**
     * 提交请求
     */
    private void submitAppeal(String jsonStr) {
        // The whole form travels as one JSON string under the single key "jsonStr".
        Map<String, Object> param = new HashMap<>();
        param.put("jsonStr", jsonStr);
        ApiRequests.getInstance().submitBase3(this, param, new SubmitCallback(this));
    }

    private void initDate() {
        Calendar now = Calendar.getInstance();
        startYear = endYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March gives 2 and is stored as 3.
        startMonth = endMonth = now.get(Calendar.MONTH) + 1;
        startDay = endDay = now.get(Calendar.DAY_OF_MONTH);
    }

    private void bindClicks() {
        // bindClicks must run after initViews, because these views are null until they are found.
        locationLayout.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        serviceTypeLayout.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void initViews() {
        serviceNameEdit = (EditText) findViewById(R.id.et_service_name);
        serviceContentEdit = (EditText) findViewById(R.id.et_service_content);
        serviceTypeLayout = (RelativeLayout) findViewById(R.id.rlayout_service_type);

        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        durationEdit = (EditText) findViewById(R.id.et_service_time);
        contactEdit = (EditText) findViewById(R.id.et_connection_people);
        phoneEdit = (EditText) findViewById(R.id.et_connection_type);
        getCodeButton = (Button) findViewById(R.id.btn_get_code);
        codeEdit = (EditText) findViewById(R.id.et_code);
        addressEdit = (EditText) findViewById(R.id.et_service_place);
        locationLayout = (LinearLayout) findViewById(R.id.llayout_location);
        submitButton = (Button) findViewById(R.id.btn_submit);
        locationView = (TextView) findViewById(R.id.tv_location);
        serviceTypeView = (TextView) findViewById(R.id.tv_service_type);
    }

    private EditText serviceNameEdit;
    private EditText serviceContentEdit;
    private RelativeLayout serviceTypeLayout;
    TextView startTimeView;
    TextView endTimeView;
    private EditText durationEdit;
    private EditText contactEdit;
    private EditText phoneEdit;
    Button getCodeButton;
    private EditText codeEdit;
    private EditText addressEdit;
    private LinearLayout locationLayout;
    private Button submitButton;

    private String serviceName;
    private String serviceContent;
    private String serviceTypeText;
    private String startTimeText;
    private String endTimeText;
    private String serviceDuration;
    private String contactName;
    private String contactPhone;
    private String verifyCode;
    private String serviceAddress;

    /**
     * Besides validating, this copies the trimmed text into the String fields that the submit
     * branch of onClick puts into the JSON, so it must run right before the JSON is built.
     */
    private boolean validateForm() {
        boolean valid = false;
        serviceName = serviceNameEdit.getText().toString().trim();
        serviceContent = serviceContentEdit.getText().toString().trim();
        serviceTypeText = serviceTypeView.getText().toString().trim();
        startTimeText = startTimeView.getText().toString().trim();
        endTimeText = endTimeView.getText().toString().trim();
        serviceDuration = durationEdit.getText().toString().trim();
        contactName = contactEdit.getText().toString().trim();
        contactPhone = phoneEdit.getText().toString().trim();
        verifyCode = codeEdit.getText().toString().trim();
        serviceAddress = addressEdit.getText().toString().trim();

        // Checks stop at the first failure. For example, with name and content both empty only the
        // name prompt shows, and the phone format is checked last, after the code has matched.
        if (StringUtil.isEmpty(serviceName)) {
            ToastUtils.show2(this, "请输入诉求名称");
        } else if (StringUtil.isEmpty(serviceContent)) {
            ToastUtils.show2(this, "请输入诉求内容");
        } else if (StringUtil.isEmpty(serviceTypeText)) {
            ToastUtils.show2(this, "请选择诉求类型");
        } else if (StringUtil.isEmpty(startTimeText)) {
            ToastUtils.show2(this, "请选择开始时间");
        } else if (StringUtil.isEmpty(endTimeText)) {
            ToastUtils.show2(this, "请选择结束时间");
        } else if (StringUtil.isEmpty(serviceDuration)) {
            ToastUtils.show2(this, "请输入服务时间");
        } else if (StringUtil.isEmpty(contactName)) {
            ToastUtils.show2(this, "请输入联系人");
        } else if (StringUtil.isEmpty(contactPhone)) {
            ToastUtils.show2(this, "请输入联系方式");
        } else if (StringUtil.isEmpty(verifyCode)) {
            ToastUtils.show2(this, "请输入验证码");
        } else if (!verifyCode.equals(expectedCode)) {
            ToastUtils.show2(this, "请输入正确的验证码");
        } else if (StringUtil.isEmpty(serviceAddress)) {
            ToastUtils.show2(this, "请选择输入服务地点");
        } else if (!StringUtil.isValidPhone(contactPhone)) {
            ToastUtils.show2(this, "请输入正确的手机号");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 1 opens the start picker and 2 the end picker; any other value does nothing. Each dialog is
     * created once with its dismiss listener and reused on later taps.
     */
    private void showTimePicker(int flag) {
        if (flag == 1) {
            if (startTimePicker == null) {
                startTimePicker = new YearMonthDayDialog(this,
                        R.style.transparentFrameWindowStyle);
                startTimePicker
                        .setOnDismissListener(new StartTimeDismissListener(this));
            }
            startTimePicker.show();
            startTimePicker.setTypeText("选择开始时间");
        } else if (flag == 2) {
            if (endTimePicker == null) {
                endTimePicker = new YearMonthDayDialog(this,
                        R.style.transparentFrameWindowStyle);
                endTimePicker
                        .setOnDismissListener(new EndTimeDismissListener(this));
            }
            endTimePicker.show();
            endTimePicker.setTypeText("选择结束时间");
        }
    }

    /**
     * Also stores the trimmed number in contactPhone, which the code request reads straight after
     * this returns true.
     */
    private boolean validatePhone() {
        boolean valid = false;
        contactPhone = phoneEdit.getText().toString().trim();
        if (StringUtil.isEmpty(contactPhone)) {
            ToastUtils.show2(this, "请输入手机号");
        } else if (!StringUtil.isValidPhone(contactPhone)) {
            ToastUtils.show2(this, "请输入正确的手机号");
        } else {
            valid = true;
        }
        return valid;
    }

    private void loadServiceTypes() {
        ApiRequests.getInstance().getServiceTypes(this, new MassAppealPartyListCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_start_time:
                showTimePicker(1);
                break;

            case R.id.tv_end_time:
                showTimePicker(2);
                break;

            case R.id.rlayout_service_type:
                // Taps are ignored while serviceTypePicker is still null, and a new dismiss
                // listener is attached on every tap.
                if (serviceTypePicker != null) {
                    serviceTypePicker.setOnDismissListener(new AddressPickerDismissListener(this));
                    serviceTypePicker.show();
                }
                break;

            case R.id.llayout_location:
                openActivity(TxMapActivity.class);
                break;

            case R.id.btn_get_code:
                if (validatePhone()) {
                    // A new dialog is created on each tap that passes validatePhone.
                    codeDialog = new ProgressDialog(this);
                    codeDialog.setMessage("正在获取...");
                    codeDialog.show();
                    ApiRequests.getInstance().sendVerifyCode(this, contactPhone, "1",
                            new VerifyCodeCallback(this));
                }
                break;

            case R.id.btn_submit:
                if (validateForm()) {
                    submitDialog = new ProgressDialog(this);
                    submitDialog.setMessage("提交中...");
                    submitDialog.show();
                    // put throws only for a null key or a non-finite number, so with these literal
                    // keys and string values the catch is not reached and the full object is sent.
                    JSONObject param = new JSONObject();
                    try {
                        param.put("itemtype", "3");
                        param.put("name", serviceName);
                        param.put("content", serviceContent);
                        param.put("serviceType", serviceTypeId);
                        param.put("startDate", startTimeText);
                        param.put("endDate", endTimeText);
                        param.put("duration", serviceDuration);
                        param.put("contactsName", contactName);
                        param.put("contactsPhone", contactPhone);
                        param.put("address", serviceAddress);
                        // The location text is not validated, so it is sent empty if no LAL event
                        // has arrived.
                        param.put("addressPosition", locationView.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    submitAppeal(param.toString());
                }
                break;

            default:
                break;
        }
    }

    private TextView locationView;
    TextView serviceTypeView;
    ProgressDialog submitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initDate touches no views, so it can run before setContentView.
        initDate();
        setContentView(R.layout.activity_mass_appeal);

        EventBus.getDefault().register(this);

        new TitleBar(MassAppealActivity.this, "群众诉求");

        initViews();
        loadServiceTypes();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTask = null;
        // Drops countdown messages still queued, so none are handled after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
        // These maps are static, so entries from this screen would remain for the next one unless
        // cleared here.
        TextViewRegistry.textViewMapA.clear();
        TextViewRegistry.textViewMapB.clear();
        TextViewRegistry.textViewMapC.clear();
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread, so despite its name this
     * method runs on the main thread only if the event is posted from there.
     */
    @Subscribe
    public void onEventMainThread(EventMessage<String> event) {
        // Events of any other type are ignored.
        if (event.getType() == EventType.LAL) {
            String loc = event.getMessage();
            locationView.setText(loc);
        }
    }
}
