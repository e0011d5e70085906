/*
 * Shows the detail of a single letter. onCreate reads the stored "sessionid" preference, falling
 * back to "", and the "uuid" extra, then binds the text views and the back area. Last, it shows
 * the loading indicator and sends the detail request, whose result goes to LetterDetailCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;

public class LetterDetailActivity extends BaseActivity {
    private String sessionId;
    private String uuid;
    TextView titleView;
    TextView timeView;
    TextView senderNameView;
    TextView senderUnitView;
    TextView receiverNameView;
    TextView receiverUnitView;
    TextView detailView;
    private RelativeLayout backLayout;

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_letter_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        senderNameView = (TextView) findViewById(R.id.tv_sender_name);
        senderUnitView = (TextView) findViewById(R.id.tv_sender_unit);
        receiverNameView = (TextView) findViewById(R.id.tv_receiver_name);
        receiverUnitView = (TextView) findViewById(R.id.tv_receiver_unit);
        detailView = (TextView) findViewById(R.id.tv_detail);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        // Tapping the back area is handled by CloseClickListener.
        backLayout.setOnClickListener(new CloseClickListener(this));
    }

    private void loadLetterDetail() {
        showLoading();
        ApiRequests.getInstance().getNoticeDetail(this, sessionId, uuid, new LetterDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter_detail);
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        // Both values must be set before loadLetterDetail, because the request reads sessionId and
        // uuid at call time.
        uuid = getExtraString("uuid");

        // Views are bound before the request is sent, so they exist before any response can
        // arrive.
        initViews();
        loadLetterDetail();
    }
}
