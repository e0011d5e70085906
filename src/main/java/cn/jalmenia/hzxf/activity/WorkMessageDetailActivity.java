/*
 * Shows one message's detail in an expandable list. onCreate reads the message id and year from
 * the intent extras, then requests the detail for that pair with WorkMessageDetailCallback as the
 * receiver. groupTitles and groupItems hold group names and their child strings for detailList.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 组工消息详情
 */
public class WorkMessageDetailActivity extends BaseActivity {

    ExpandableListView detailList;
    List<String> groupTitles = new ArrayList<>();
    List<List<String>> groupItems = new ArrayList<>();

    private String workId;                  //组工消息id
    private String year;                    //年度部分新闻

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workmessage_detail);

        initViews();

        workId = getExtraString("id");
        // The year is sent together with the id to pick the detail.
        year = getExtraString("year");

        TitleBar title = new TitleBar(this, "组工信息");

        loadDetail();
    }

    private void initViews() {
        detailList = (ExpandableListView)findViewById(R.id.expand_work_message_detail);
    }

    /**
     * 获取详情数据
     */
    private void loadDetail() {
        // Runs once, from onCreate, after both extras are read.
        ApiRequests.getInstance().getNewsDetail((Activity) this, workId, year, new WorkMessageDetailCallback(WorkMessageDetailActivity.this));
    }
}
