/*
 * Collects a problem report for one person: onCreate reads the record id, duty, real name and
 * studio id from the intent, then bindViews looks up the views, fills the header with name and
 * duty and attaches listener objects built with this activity. validateOrder and validatePhone
 * copy trimmed input into package-private fields for those listeners to read, and showOptionDialog
 * fills the shared problemOptions list for a picker dialog. A Timer, its countdown task and
 * uiHandler share countdownSeconds through startCountdown and stopCountdown, and onDestroy tears
 * them down.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PartyRoomOrderTwoActivity extends BaseActivity {


    private TextView partyRoomNameView;
    private TextView partyRoomPositionView;
    private EditText titleInput;

    private EditText nameInput;
    EditText emailInput, positionInput;
    TextView sexView, problemTypeView, problemSortView;
    private EditText problemInput;

    private EditText phoneInput, codeInput;
    Button getCodeButton;
    private Button commitButton;
    String sexId = "";
    private LinearLayout sexLayout;
    Dialog optionDialogOne;
    Dialog optionDialog;

    String verifyCodeSessionId;
    List<EducationItem> problemOptions = new ArrayList<EducationItem>();
    private OrderTwoRoleAdapter optionAdapter;
    /**
     * Both start empty; validateOrder in this class does not check them, so a report passes
     * validation without either being chosen.
     */
    String problemType = "", problemSort = "";
    String problemContent, problemTitle;
    EditText ageInput;

    private String realName, duty;
    /**
     * name, phone and verifyCodeInput are overwritten on each validateOrder call. sentVerifyCode
     * is compared against the typed code, and no method of this class assigns it.
     */
    String recordId, ddbStudioId, name, phone, verifyCodeInput, sentVerifyCode;
    ProgressDialog submitDialog, waitDialog;

    /**
     * Created together with the activity; onDestroy removes all of its pending messages.
     */
    Handler uiHandler = new PartyRoomOrderTwoCountdownHandler(this);
    private TimerTask countdownTask;
    private Timer countdownTimer;
    /**
     * Starts at 60, and stopCountdown restores it to 60.
     */
    int countdownSeconds = 60;

    /**
     * A task is scheduled only if countdownTask is null, so repeated calls while one exists add
     * nothing. It first runs after 100 ms and then every 1000 ms.
     */
    void startCountdown() {
        submitDialog.dismiss();
        if (countdownTask == null)
        {
            countdownTask=new PartyRoomOrderTwoCountdownTask(this);
            countdownTimer=new Timer();
            countdownTimer.schedule(countdownTask,100,1000);
        }
    }

    /**
     * Safe to call with nothing running. Dropping both references lets startCountdown schedule
     * afresh, and message what 0 is sent to uiHandler each time.
     */
    void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
        countdownSeconds = 60;
        uiHandler.sendEmptyMessage(0);
    }

    //定义控件
    private void bindViews() {
        problemTypeView = (TextView) findViewById(R.id.tv_problem_type);
        problemSortView = (TextView) findViewById(R.id.tv_problem_sort);


        commitButton = (Button) findViewById(R.id.btn_commit);
        getCodeButton = (Button) findViewById(R.id.btn_get_code);
        partyRoomNameView = (TextView) findViewById(R.id.tv_partyroom_name);
        partyRoomPositionView = (TextView) findViewById(R.id.tv_partyroom_position);
        titleInput = (EditText) findViewById(R.id.edit_title);
        nameInput = (EditText) findViewById(R.id.edit_name);

        sexView = (TextView) findViewById(R.id.tv_sex);
        phoneInput = (EditText) findViewById(R.id.edit_phone);
        codeInput = (EditText) findViewById(R.id.edit_code);

        emailInput = (EditText) findViewById(R.id.edit_email);
        positionInput = (EditText) findViewById(R.id.edit_position);

        problemInput = (EditText) findViewById(R.id.edit_problem);
        ageInput = (EditText) findViewById(R.id.edit_age);
        sexLayout = (LinearLayout) findViewById(R.id.llayout_sex);
        // realName and duty must already hold the intent extras here, which is why onCreate reads
        // them before calling bindViews; otherwise both views would be set to null.
        partyRoomNameView.setText(realName);
        partyRoomPositionView.setText(duty);

        // The listeners are attached in the same method that looks up the views, so every view is
        // found before it gets a listener.
        commitButton.setOnClickListener(new OrderTwoSubmitListener(this));
        getCodeButton.setOnClickListener(new VerifyCodeFetchListener(this));
        sexLayout.setOnClickListener(new SexDialogClickListener(this));
        problemTypeView.setOnClickListener(new OrderTwoSelectFirstListener(this));
        problemSortView.setOnClickListener(new OrderTwoSelectSecondListener(this));
    }


    //验证填写信息准确性
    boolean validateOrder() {
        boolean tag = false;
        Editable editName = nameInput.getText();
        name = editName.toString().trim();
        Editable editPhone = phoneInput.getText();
        phone = editPhone.toString().trim();
        Editable editCode = codeInput.getText();
        verifyCodeInput = editCode.toString().trim();

        Editable editProblem = problemInput.getText();
        problemContent = editProblem.toString().trim();
        Editable editTitle = titleInput.getText();
        // The title field is trimmed like the others, so a title of only spaces counts as missing.
        problemTitle = editTitle.toString().trim();


        // Checks run in order and stop at the first failure, which gets the only toast. Example:
        // with a name, title, valid phone and code but an empty problem, the check stops at
        // problemContent and returns false before the code is compared.
        if (StringUtil.isEmpty(name)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入姓名");
            tag = false;
        } else if (StringUtil.isEmpty(problemTitle)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入反映的问题");
            tag = false;
        } else if (StringUtil.isEmpty(phone)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入手机号");
            tag = false;
        } else if (!StringUtil.isMobile(phone)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入正确的手机号");
            tag = false;
        } else if (StringUtil.isEmpty(verifyCodeInput)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入验证码");
            tag = false;
        } else if (StringUtil.isEmpty(problemContent)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入问题");
            tag = false;
        } else if (!verifyCodeInput.equals(sentVerifyCode)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入正确的验证码");
            tag = false;
        } else {


            tag = true;
        }
        return tag;
    }

    /**
     * Validates and stores only the trimmed phone number; empty and malformed input get different
     * toasts.
     */
    boolean validatePhone() {
        boolean tag = false;
        Editable editPhone = phoneInput.getText();
        phone = editPhone.toString().trim();
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入手机号");
            tag = false;
        } else if (!StringUtil.isMobile(phone)) {
            ToastUtils.show2(PartyRoomOrderTwoActivity.this, "请输入正确的手机号");
            tag = false;
        } else {
            tag = true;
        }
        return tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyroom_order_two);
        new TitleBar(this, "反映问题登记表");
        // All four extras are read before bindViews, which depends on realName and duty.
        recordId = getIntent().getStringExtra("id");
        duty = getIntent().getStringExtra("duty");
        realName = getIntent().getStringExtra("realName");
        ddbStudioId = getIntent().getStringExtra("ddbStudioId");
        bindViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, then clears all queued messages and runnables from uiHandler so nothing
        // is handled after destruction; no final message is sent here.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTask = null;
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void showOptionDialog(int which) {
        // The list is shared by both pickers, so it is emptied first; otherwise type and sort
        // entries would pile up together.
        problemOptions.clear();
        if (which == 1) {//问题类别

            EducationItem item1 = new EducationItem("1", "党的建设");

            EducationItem item2 = new EducationItem("2", "经济发展");

            EducationItem item3 = new EducationItem("3", "创新创业");

            EducationItem item4 = new EducationItem("4", "文化教育");

            EducationItem item5 = new EducationItem("5", "环境卫生");

            EducationItem item6 = new EducationItem("6", "就业保障");

            EducationItem item7 = new EducationItem("7", "交通运输");

            EducationItem item8 = new EducationItem("8", "社会治安");

            EducationItem item9 = new EducationItem("9", "土地房屋");

            EducationItem item10 = new EducationItem("10", "其他");

            problemOptions.add(item1);
            problemOptions.add(item2);
            problemOptions.add(item3);
            problemOptions.add(item4);
            problemOptions.add(item5);
            problemOptions.add(item6);
            problemOptions.add(item7);
            problemOptions.add(item8);
            problemOptions.add(item9);
            problemOptions.add(item10);

        } else if (which == 2)//问题分类
        {
            // which 2 gives four entries with ids "1" to "4"; which 1 above gives ten with ids "1"
            // to "10"; other values leave the list empty.
            EducationItem item1 = new EducationItem("1", "建议");

            EducationItem item2 = new EducationItem("2", "咨询");
            EducationItem item3 = new EducationItem("3", "投诉");
            EducationItem item4 = new EducationItem("4", "其他");
            problemOptions.add(item1);
            problemOptions.add(item2);
            problemOptions.add(item3);
            problemOptions.add(item4);
        }


        View view = getLayoutInflater().inflate(R.layout.dialog_select_job, null);// 获取布局 dialog_select_job.xml
        // A new dialog is built on every call, and the older reference in optionDialog is
        // overwritten.
        optionDialog = new Dialog(PartyRoomOrderTwoActivity.this, R.style.transparentFrameWindowStyle);
        optionDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 设置内容


        TextView textView = (TextView) optionDialog.findViewById(R.id.tv_title);
        if (which == 1) {//问题类别
            textView.setText("选择问题类型");
        } else if (which == 2)//问题分类
        {
            textView.setText("选择问题分类");
        }

        ListView listview = (ListView) optionDialog.findViewById(R.id.lv_change_role);//获取控件
        RelativeLayout relativeLayout = (RelativeLayout) optionDialog.findViewById(R.id.rl_dismiss);
        relativeLayout.setOnClickListener(new OrderTwoDismissListener(this));
        // A new adapter per dialog, given this activity and the which value that chose the list
        // contents.
        optionAdapter = new OrderTwoRoleAdapter(PartyRoomOrderTwoActivity.this, which);

        listview.setAdapter(optionAdapter);//为ListView设置适配器
        Window window = optionDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // These are the window's live attributes: full width, wrapped height and a y offset equal
        // to the display height in pixels.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        optionDialog.onWindowAttributesChanged(lp);
        // A touch outside cancels the dialog, as does the rl_dismiss area through its listener.
        optionDialog.setCanceledOnTouchOutside(true);

        optionDialog.show();

    }

}
