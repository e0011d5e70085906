package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Hub for private letters, notices and system messages. The counts are fetched again every time
 * the screen resumes.
 */
public class NoticeActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout letterLayout;
    TextView newsNumText;
    private LinearLayout noticeLayout;
    TextView noticeCountText;
    private LinearLayout systemNewsLayout;
    TextView systemCountText;

    private String sessionId = "";

    private void initViews() {
        letterLayout = (LinearLayout) findViewById(R.id.ll_letter);
        newsNumText = (TextView) findViewById(R.id.tv_news_num);
        noticeLayout = (LinearLayout) findViewById(R.id.ll_notice);
        noticeCountText = (TextView) findViewById(R.id.tv_notice_count);
        systemNewsLayout = (LinearLayout) findViewById(R.id.ll_systemnews);
        systemCountText = (TextView) findViewById(R.id.tv_system_count);
    }

    private void bindClickListeners() {
        // These lookups repeat the ones in initViews, so this works whether or not initViews ran
        // first.
        letterLayout = (LinearLayout) findViewById(R.id.ll_letter);
        noticeLayout = (LinearLayout) findViewById(R.id.ll_notice);
        systemNewsLayout = (LinearLayout) findViewById(R.id.ll_systemnews);

        letterLayout.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        systemNewsLayout.setOnClickListener(this);
    }

    private void loadNoticeCount() {
        ApiRequests.getInstance().getUnreadCount(this, sessionId,
                new NoticeCountCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 短信
            case R.id.ll_letter:
                openActivity(PrivateLetterActivity.class);
                break;

            // 通知
            case R.id.ll_notice:
                openActivity(NoticeSecondActivity.class);
                break;

            // 系统消息
            case R.id.ll_systemnews:
                openActivity(NoticeSecondSystemActivity.class);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        initViews();
        new TitleBar(this, "通知公告");
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session id is read on each resume, not once, so a session stored while away is the
        // one sent. It defaults to "" when nothing is stored.
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        // Counts are refreshed on every return from a sub-screen.
        loadNoticeCount();
    }

}
