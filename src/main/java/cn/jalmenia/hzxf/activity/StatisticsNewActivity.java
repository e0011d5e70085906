/*
 * Statistics screen built around a ListView. onCreate creates the progress dialog, reads the
 * session id once and calls loadData, whose reply goes to StatisticsLoadResponseHandler.
 * loadStatistics has package access: when the user is logged in it makes a second request, for
 * paid-up statistics, and otherwise it opens the login screen.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计分析
 */
public class StatisticsNewActivity extends BaseActivity {

    ListView listView;

    List<EducationItem> dataList = new ArrayList<>();
    private String sessionId = "";
    ProgressDialog progressDialog;

    private void loadData() {
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        ApiRequests.getInstance().getStatistics(this, sessionId, new StatisticsLoadResponseHandler(this));
    }

    /**
     * Shows the dialog without setting a new message, so it keeps the text that loadData set.
     */
    void loadStatistics() {
        if (isLoggedIn()) {
            progressDialog.show();
            ApiRequests.getInstance().getPaidUpStatistics(this, sessionId, new StatisticsPaidUpResponseHandler(this));
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_new);
        // The dialog is created before loadData, which calls setMessage and show on it.
        progressDialog = new ProgressDialog(this);
        listView = (ListView) findViewById(R.id.lv_statistics);
        new TitleBar(this, "统计分析");


        // The session id is read only here, not in onResume, so it stays the value from when the
        // screen was created.
        sessionId = PrefsUtil.getValue(this, PrefKeys.prefFileName, "sessionid", "");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
