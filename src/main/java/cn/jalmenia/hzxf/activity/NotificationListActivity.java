package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.NotificationHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.WorkConnectItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Paged announcement list for one newsType, 20 per page, loading the next page when scrolled to
 * its last loaded row.
 */
public class NotificationListActivity extends BaseActivity implements AbsListView.OnScrollListener {

    private TextView titleText;
    private ListView listView;
    ListDataAdapter<WorkConnectItem> adapter;
    private String typeName;
    int typeId;
    private String sessionId;
    private String newsType;

    // index of the last visible row
    private int lastVisibleItem;

    private View footerView;
    TextView footerTitle;
    ProgressBar footerProgress;
    private RelativeLayout footerRefresh;

    int pageNo = 1;

    int lastLoadedIndex = 0;
    /**
     * A value of 1 allows one more page request. onScrollStateChanged sets it back to 0 so a page
     * is requested only once.
     */
    int canLoadMore = 0;

    private Handler loadHandler = new NotificationListHandler(this);

    private void initFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.view_foot, null);
        footerTitle = (TextView) footerView.findViewById(R.id.tv_foot_title);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_foot_refreshing);
        footerRefresh = (RelativeLayout) footerView.findViewById(R.id.rl_refresh);
    }

    private void initListView() {
        listView.addFooterView(footerView);
        listView.setOnScrollListener(this);
        adapter = new ListDataAdapter<>();
        adapter.init(this, NotificationHolder.class);
        listView.setAdapter(adapter);
    }


    final void loadNotifications() {
        // The argument order is page, page size "20", session id, then type.
        ApiRequests.getInstance().getNewsPage(this, pageNo + "", "20", sessionId, newsType,
                new NotificationListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_announcement_list);
        new TitleBar(this, "通知公告");
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        Bundle bundle = getIntent().getExtras();
        // The bundle is used without a check, so the starting intent has to carry extras.
        typeName = bundle.getString("type");
        // getInt gives 0 when "type_id" is absent.
        typeId = bundle.getInt("type_id");
        newsType = bundle.getString("newsType");

        listView = (ListView) findViewById(R.id.list);
        titleText = (TextView) findViewById(R.id.tv_title_name);

        titleText.setText(typeName);

        initFooterView();
        // The footer has to exist before initListView adds it, and it is added before setAdapter.
        initListView();
        // sessionId and newsType are read above, before this first request.
        loadNotifications();
    }


    @Override
    public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Indices include the footer row. For example, first 3 with 6 visible gives 8.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // load the next page once the list rests on its last loaded row
        if (lastVisibleItem == lastLoadedIndex) {
            if (canLoadMore == 1) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        footerView.setVisibility(View.VISIBLE);
                        footerTitle.setText("加载中……");

                        // The load is handed to loadHandler with what = 1 instead of being run
                        // here.
                        loadHandler.sendEmptyMessage(1);

                        canLoadMore = 0;
                        break;
                }
            }
        }
    }

}
