/*
 * Builds the publish form for a service item, with a title that depends on AppState.dutyItemType.
 * initViews binds the inputs and passes each click to a listener object built with this activity.
 * showTimePicker creates the start and end date dialogs on first use. validateInput copies every
 * field into member strings and checks them in a fixed order. submitService posts a JSON string
 * together with the session id. On create, the activity shows a progress dialog, loads data with
 * the stored session id and subscribes to EventBus, whose LAL events fill the location text;
 * onDestroy unsubscribes and clears the shared TextViewRegistry maps.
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
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.event.EventMessage;
import cn.jalmenia.hzxf.event.EventType;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.CheckSwitchButton;
import cn.jalmenia.hzxf.view.DistrictChooseDialog;
import cn.jalmenia.hzxf.view.MinRelativeLayout;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我要发布and组织发布页面
 */
public class ISendAndNeedActivity extends BaseActivity {

    private EditText serviceNameInput, serviceContentInput, serviceAddressInput;
    EditText contactNameInput, contactPhoneInput, chooseTimeSignInput;
    private RelativeLayout locationLayout, serviceTypeLayout;
    private TextView serviceTypeText, locationText;
    private Button submitButton;

    String serviceName, serviceContent, startTime, endTime, serviceDuration, contactName, contactPhone, serviceAddress, location;
    /**
     * While allowMembers is "0", validateInput skips the sign-count and deadline checks; they
     * apply only once it is "1". deadlineDate and area are never read from a view in this class,
     * so they stay empty until other code assigns them, and an empty area fails validation.
     */
    String placeId = "", signCountText = "", allowMembers = "0", deadlineDate = "", peopleCountText = "", area = "", remark = "";

    /**
     * Read from preferences in onCreate before loadServiceInfo passes it to the request.
     * submitService later sends the same value.
     */
    private String sessionId;

    ProgressDialog progressDialog;
    ServiceTypeDialog areaPicker;

    DistrictChooseDialog timePicker;
    TextView serviceTypeLabel, startTimeText, endTimeText;
    private EditText signCountInput, peopleCountInput, serviceTimeInput;
    private MinRelativeLayout placeLayout;
    TextView placeText;
    private CheckSwitchButton allowSwitch;
    LinearLayout partySignCountLayout, endTimeLayout;

    /**
     * 初始化视图
     */
    private void initViews() {
        // A TitleBar is only created for dutyItemType 1 or 2. Any other value gets no title bar.
        if (AppState.dutyItemType == 1) {
            new TitleBar(this, "我要发布");
        } else if (AppState.dutyItemType == 2) {
            new TitleBar(this, "组织发布");
        }
        placeLayout = (MinRelativeLayout) findViewById(R.id.rl_choose_place);
        placeText = (TextView) findViewById(R.id.tv_choose_place);
        placeLayout.setOnClickListener(new AreaPickerClickListener(this));
        endTimeLayout = (LinearLayout) findViewById(R.id.llayout_end_time);
        partySignCountLayout = (LinearLayout) findViewById(R.id.llayout_party_sign_count);
        allowSwitch = (CheckSwitchButton) this.findViewById(R.id.cb_allow);
        signCountInput = (EditText) findViewById(R.id.et_sign_count);
        chooseTimeSignInput = (EditText) findViewById(R.id.et_choose_time_sign);
        peopleCountInput = (EditText) findViewById(R.id.et_people_count);


        allowSwitch.setOnCheckedChangeListener(new ToggleVisibilityListener(this));

        chooseTimeSignInput.setOnClickListener(new ShowDateDialogClickListener(this));
        locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
        serviceTypeLayout = (RelativeLayout) findViewById(R.id.rl_service_type);
        serviceTypeText = (TextView) findViewById(R.id.servece_type);
        serviceNameInput = (EditText) findViewById(R.id.et_service_name);
        serviceContentInput = (EditText) findViewById(R.id.et_service_content);
        serviceTypeLabel = (TextView) findViewById(R.id.tv_service_type);

        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);

        serviceTimeInput = (EditText) findViewById(R.id.et_service_time);

        contactNameInput = (EditText) findViewById(R.id.et_connection_people);
        contactPhoneInput = (EditText) findViewById(R.id.et_connection_type);

        // The contact fields are prefilled from the preference keys "name" and "phone", and are
        // empty when those keys are absent. The user can still edit them, and validateInput reads
        // whatever the fields hold at submit time.
        contactNameInput.setText(PrefsUtil.getString(this, PrefKeys.prefFileName, "name", ""));
        contactPhoneInput.setText(PrefsUtil.getString(this, PrefKeys.prefFileName, "phone", ""));

        serviceAddressInput = (EditText) findViewById(R.id.et_service_place);

        locationText = (TextView) findViewById(R.id.tv_location);

        submitButton = (Button) findViewById(R.id.btn_submit);

        locationLayout.setOnClickListener(new OpenMapClickListener(this));
        startTimeText.setOnClickListener(new TypeOneClickListener(this));
        endTimeText.setOnClickListener(new TypeTwoClickListener(this));
        serviceTypeLayout.setOnClickListener(new ServiceTypeClickListener(this));
        submitButton.setOnClickListener(new ISendAndNeedSubmitListener(this));
    }

    /**
     * Both pickers stay null until first requested. Each one is then kept, so its dialog is built
     * once and reused.
     */
    YearMonthDayDialog startTimePicker = null;
    YearMonthDayDialog endTimePicker = null;

    /**
     * Type 1 opens the start picker and type 2 the end picker; any other value does nothing. The
     * dismiss listener is attached only when a dialog is created, so repeated calls do not stack
     * listeners. The heading text is set after show on every call.
     */
    void showTimePicker(int type) {
        if (type == 1) {
            if (startTimePicker == null) {
                startTimePicker = new YearMonthDayDialog(this, R.style.transparentFrameWindowStyle);
                startTimePicker.setOnDismissListener(new DateRangeDismissListener(this));
            }
            startTimePicker.show();
            startTimePicker.setTypeText("选择开始时间");
        } else if (type == 2) {
            if (endTimePicker == null) {
                endTimePicker = new YearMonthDayDialog(this, R.style.transparentFrameWindowStyle);
                endTimePicker.setOnDismissListener(new TimeRangeDismissListener(this));
            }
            endTimePicker.show();

            endTimePicker.setTypeText("选择结束时间");
        }
    }

    /**
     * Months are stored 1-based, not in Calendar's 0-based form.
     */
    int startYear, endYear, startMonth, endMonth, startDay, endDay;

    /**
     * 初始化时间
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // 开始时间和结束时间初始值为当前年月日
        startYear = calendar.get(Calendar.YEAR);
        endYear = startYear;

        // Calendar.MONTH counts from 0, so in March get returns 2 and startMonth becomes 3.
        startMonth = calendar.get(Calendar.MONTH) + 1;
        // Each end field copies its start value, so the initial range is a single day, today.
        endMonth = startMonth;

        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        endDay = startDay;
    }

    /**
     * 提交发布内容
     */
    final void submitService(String jsonString) {
        // The caller builds the JSON. It is sent under "jsonStr" next to the session id, and the
        // response goes to SendSubmitCallback.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("jsonStr", jsonString);
        params.put("sessionid", sessionId);
        ApiRequests.getInstance().submitBase(this, params, new SendSubmitCallback(this));
    }

    private void loadServiceInfo() {
        ApiRequests.getInstance().getCssdjItem(this, sessionId, new UserInfoCallback(this));
    }

    final Boolean validateInput() {
        // Every input is copied into a member field before any check runs. The two count fields
        // are not trimmed, unlike the others.
        serviceName = serviceNameInput.getText().toString().trim();
        serviceContent = serviceContentInput.getText().toString().trim();
        startTime = startTimeText.getText().toString().trim();
        endTime = endTimeText.getText().toString().trim();
        serviceDuration = serviceTimeInput.getText().toString().trim();
        contactName = contactNameInput.getText().toString().trim();
        contactPhone = contactPhoneInput.getText().toString().trim();
        serviceAddress = serviceAddressInput.getText().toString().trim();
        location = locationText.getText().toString().trim();
        signCountText = signCountInput.getText().toString();
        peopleCountText = peopleCountInput.getText().toString();
        // The checks run top to bottom, and the first failure shows its toast and returns false.
        // For example, a contact phone that is present but fails isPhoneNumber gives "请填写正确的联系方式",
        // and the address, location, counts and area are never checked.
        if (StringUtil.isEmpty(serviceName)) {
            ToastUtils.show2(context, "请填写服务名称");
            return false;
        } else if (StringUtil.isEmpty(serviceContent)) {
            ToastUtils.show2(context, "请填写服务内容");
            return false;
        } else if (StringUtil.isEmpty(startTime)) {
            ToastUtils.show2(context, "请选择开始时间");
            return false;
        } else if (StringUtil.isEmpty(endTime)) {
            ToastUtils.show2(context, "请选择结束时间");
            return false;
        } else if (StringUtil.isEmpty(serviceDuration)) {
            ToastUtils.show2(context, "请填写服务时长");
            return false;
        } else if (StringUtil.isEmpty(contactName)) {
            ToastUtils.show2(context, "请填写联系人");
            return false;
        } else if (StringUtil.isEmpty(contactPhone)) {
            ToastUtils.show2(context, "请填写联系方式");
            return false;
        } else if (!StringUtil.isPhoneNumber(contactPhone)) {
            ToastUtils.show2(context, "请填写正确的联系方式");
            return false;
        } else if (StringUtil.isEmpty(serviceAddress)) {
            ToastUtils.show2(context, "请填写服务地点");
            return false;
        } else if (StringUtil.isEmpty(location)) {
            ToastUtils.show2(context, "请填写服务地点位置");
            return false;
        } else if (StringUtil.isEmpty(signCountText) && allowMembers.equals("1")) {
            ToastUtils.show2(context, "请填写允许党员报名的数量");
            return false;
        } else if (StringUtil.isEmpty(deadlineDate) && allowMembers.equals("1")) {
            ToastUtils.show2(context, "请选择报名截止日期");
            return false;
        } else if (StringUtil.isEmpty(peopleCountText)) {
            ToastUtils.show2(context, "请填写可服务群众数量");
            return false;
        } else if (StringUtil.isEmpty(area)) {
            ToastUtils.show2(context, "请选择地区");
            return false;
        }

        // Reached only when every preceding check has passed.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown before the layout is set, so it covers the screen while the first
        // load runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        initDate();
        setContentView(R.layout.activity_i_send_and_need);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Must be read before loadServiceInfo, which passes it to the request; it is empty when
        // nothing is stored.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        loadServiceInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep a reference to this destroyed activity and
        // still deliver events to its views.
        EventBus.getDefault().unregister(this);
        // These maps are static, so they outlive the activity; they are emptied here so entries
        // from this form do not reach the next one.
        TextViewRegistry.textViewMapA.clear();
        TextViewRegistry.textViewMapB.clear();
        TextViewRegistry.textViewMapC.clear();
    }

    @Subscribe
    public void onEventMainThread(EventMessage<String> event) {
        // Only LAL events are handled, and their data string becomes the location text. Every
        // other event type is ignored.
        if (event.getType() == EventType.LAL) {
            locationText.setText(event.getData());
        }
    }
}
