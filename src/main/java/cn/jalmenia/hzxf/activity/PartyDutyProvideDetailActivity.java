/*
 * Shows one duty-provide entry, picked by the "uuid" extra, with a sign-up button. The button's
 * look comes from the "isJoin" extra. onCreate reads the saved session id, then binds the views,
 * then builds the title bar from the "name" extra. That order matters because initViews is what
 * fills partyName. onResume runs loadDetail every time the screen returns to the front: it shows a
 * loading indicator and asks ApiRequests for the entry by uuid. PartyDutyProvideDetailCallback
 * receives this activity for the reply. The package-visible fields can be reached by the callback
 * and click listener in this package.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyDutyProvideDetailActivity extends BaseActivity {
    TextView typeView;
    TextView timeView;
    TextView personView;
    TextView addressView;
    TextView provideView;
    TextView contentView;

    private TextView statusView;

    TextView titleView;
    TextView titleNameView;
    TextView startTimeView;
    TextView numView;
    TextView phoneView;
    TextView endTimeView;
    TextView allowCountView;
    TextView allowEndTimeView;
    TextView peopleCountView;
    private Button signButton;

    String uuid;

    private String partyName;

    private void initViews() {
        // The uuid and name extras are stored before any view is looked up, so that onCreate and
        // loadDetail can use them.
        uuid = getExtraString("uuid");
        partyName = getExtraString("name");
        final boolean isJoin = getExtraBoolean("isJoin");
        titleView = (TextView) findViewById(R.id.tv_title);
        allowCountView = (TextView) findViewById(R.id.tv_allow_count);
        allowEndTimeView = (TextView) findViewById(R.id.tv_allow_end_time);
        peopleCountView = (TextView) findViewById(R.id.tv_people_count);
        contentView = (TextView) findViewById(R.id.tv_content);
        titleNameView = (TextView) findViewById(R.id.tv_titlename);
        typeView = (TextView) findViewById(R.id.tv_type);
        timeView = (TextView) findViewById(R.id.tv_time);
        personView = (TextView) findViewById(R.id.tv_person);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        addressView = (TextView) findViewById(R.id.tv_address);
        provideView = (TextView) findViewById(R.id.tv_privide);
        numView = (TextView) findViewById(R.id.tv_num);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        statusView = (TextView) findViewById(R.id.tv_status);
        signButton = (Button) findViewById(R.id.btn_status);

        // An already joined user gets a disabled button with the plain background and orange text.
        // Anyone else gets an enabled button with the start selector and white text.
        if (isJoin) {
            signButton.setText("已报名");
            signButton.setEnabled(false);
            signButton.setBackgroundResource(R.color.background);
            signButton.setTextColor(ContextCompat.getColor(this, R.color.orange));
        } else {
            signButton.setText("我要报名");
            signButton.setEnabled(true);
            signButton.setBackgroundResource(R.drawable.selector_btn_start);
            signButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        signButton.setOnClickListener(new PartyDutyProvideDetailClickListener(this));
    }

    private void loadDetail() {
        showLoading();
        // sessionId is always set by this point, because onCreate assigns it and Android calls
        // onResume only after onCreate.
        ApiRequests.getInstance().getDetailByUuid(this, sessionId, uuid, new PartyDutyProvideDetailCallback(this));
    }
    
    String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_provide_detail);
        // Returns an empty string when no session id has been saved, and that empty id is still
        // sent with the request.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        // Must follow initViews, since partyName is only read from the extras there.
        new TitleBar(this, partyName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, not just once in onCreate, so the screen
        // shows fresh data after the user comes back from another screen.
        loadDetail();
    }
}
