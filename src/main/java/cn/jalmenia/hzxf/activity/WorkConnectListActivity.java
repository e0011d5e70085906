/*
 * Lists the articles of one issue. readExtras takes the issue id and its periodical number from
 * the intent. The id is sent in a news request whose response goes to WorkConnectListCallback, and
 * the number is shown in the header text view. groupTitles and groupItems hold grouped
 * WorkConnectItem data next to workList.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.model.WorkConnectItem;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 组工通讯列表
 */
public class WorkConnectListActivity extends BaseActivity {

    ExpandableListView workList;
    List<String> groupTitles = new ArrayList<>();
    List<List<WorkConnectItem>> groupItems = new ArrayList<>();

    private TextView titleView;                 //标题显示

    private String connectionId;                //组工通讯id
    private String periodicalNumber;            //期号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workconnect_list);

        // Must come before setText below, which uses titleView.
        initViews();

        // Must run before the request below, which sends connectionId.
        readExtras();

        TitleBar title = new TitleBar(this, "组工通讯");

        //展示具体新闻列表
        ApiRequests.getInstance().getNewsById(this, connectionId, new WorkConnectListCallback(WorkConnectListActivity.this));

        // Set right after the request is sent, without waiting for its response.
        titleView.setText(periodicalNumber);
    }

    private void initViews() {
        // The issue number goes into the view with id tv_time, not a title view.
        titleView = (TextView)findViewById(R.id.tv_time);
        workList = (ExpandableListView)findViewById(R.id.expanded_work);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 读取传递过来的参数
     */
    private void readExtras() {
        Bundle arg = getIntent().getExtras();
        // With no extras or an empty bundle, both fields stay null and the request is sent with a
        // null id.
        if (arg != null && arg.size() > 0) {
            connectionId = arg.getString("id");
            periodicalNumber = arg.getString("periodical_number");
        }
    }
}
