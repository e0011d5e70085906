/*
 * Menu of eight statistics rows. initView finds each RelativeLayout and registers this activity as
 * the click listener for all of them. onClick maps the clicked view id to a screen to open, except
 * for the payment row, which requests paid-up statistics directly. sessionId is refreshed from
 * preferences on each resume and is used only by that request, whose reply goes to
 * StatisticsResponseHandler. When the user is not logged in, the login screen opens instead.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 统计分析
 */
public class StatisticsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout payLayout;
    private RelativeLayout partyInfoLayout;
    private RelativeLayout trainingObjectLayout;
    private RelativeLayout inflowLayout;
    private RelativeLayout developmentLayout;
    private RelativeLayout developmentPartyLayout;
    private RelativeLayout prepareLayout;
    private RelativeLayout changeLayout;
    /**
     * Empty until the first onResume runs. loadPayStatistics reads it when the row is clicked,
     * which happens after onResume.
     */
    private String sessionId = "";

    private void initView() {
        payLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_pay);
        partyInfoLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_party_information);
        trainingObjectLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_training_object);
        inflowLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_inflow);
        developmentLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_development);
        developmentPartyLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_development_party);
        prepareLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_prepare_positive);
        changeLayout = (RelativeLayout) findViewById(R.id.rlayout_statistical_analysis_change);

        payLayout.setOnClickListener(this);
        partyInfoLayout.setOnClickListener(this);
        trainingObjectLayout.setOnClickListener(this);
        inflowLayout.setOnClickListener(this);
        developmentLayout.setOnClickListener(this);
        developmentPartyLayout.setOnClickListener(this);
        prepareLayout.setOnClickListener(this);
        changeLayout.setOnClickListener(this);
    }

    /**
     * The login check runs on every click, so after logging in and returning, the request uses the
     * id reread in onResume. A logged-out user is sent to LoginActivity without a bundle.
     */
    private void loadPayStatistics() {
        if (isLoggedIn()) {

            ApiRequests.getInstance().getPaidUpStatistics(this, sessionId, new StatisticsResponseHandler(this));
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. An id other than the eight registered in initView falls
        // through to default and does nothing.
        switch (v.getId()) {
            // The payment row issues a network request instead of opening a screen.
            case R.id.rlayout_statistical_analysis_pay:
                loadPayStatistics();
                break;
            case R.id.rlayout_statistical_analysis_party_information:
                openActivity(PartyInfoCountActivity.class);
                break;
            case R.id.rlayout_statistical_analysis_training_object:
                openActivity(GrowCountActivity.class);
                break;
            case R.id.rlayout_statistical_analysis_inflow:
                openActivity(InflowPartyActivity.class);
                break;
            case R.id.rlayout_statistical_analysis_development:
                openActivity(DevelopGrowCountAtivity.class);
                break;
            case R.id.rlayout_statistical_analysis_development_party:
                openActivity(DevelopPartyActivity.class);
                break;
            case R.id.rlayout_statistical_analysis_prepare_positive:
                openActivity(ReadyToMainActivity.class);
                break;
            case R.id.rlayout_statistical_analysis_change:
                openActivity(PartyNumberActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        new TitleBar(this, "统计分析");

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume, with "" as the default, so a login made elsewhere is picked up
        // before the next click.
        sessionId = PrefsUtil.getValue(this, PrefKeys.prefFileName, "sessionid", "");
    }
}
