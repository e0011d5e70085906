/*
 * Paged message list with a loading footer. onCreate inflates the footer, adds it below the list,
 * attaches a ListDataAdapter of NewsItem rows, and requests page currentPage of 20 with
 * WorkMessageListLoadCallback as the receiver. onScroll records the last visible position. When
 * scrolling stops on the footer while loadState is 1, the footer shows a loading text and message
 * 1 goes to WorkMessageListHandler. loadState drops back to 0 at that point, so one stop sends one
 * message.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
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
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.adapter2.WorkMessageItem;
import cn.jalmenia.hzxf.model.NewsItem;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 组工消息列表
 */
public class WorkMessageListActivity extends BaseActivity implements AbsListView.OnScrollListener{
    ListView messageList;
    View footerView;        //加载更多显示
    private TextView footerText;                    //底部文字
    private ProgressBar footerProgress;             //底部刷新
    private RelativeLayout footerRefresh;           //重新刷新项
    ListDataAdapter<NewsItem> messageAdapter;
    private int lastVisibleItem;
    int currentPage = 1;                        //当前显示的页数
    /**
     * Rows loaded so far; because the footer follows the rows, this is also the footer's position.
     */
    int itemCount = 0;                          //已加载的条数
    /**
     * Set to 1 to allow the next load; onScrollStateChanged sets it back to 0 once it sends a
     * request.
     */
    int loadState = 0;                          //加载状态，0为不加载
    private int pageSize = 20;                  //每页数据数

    private Handler handler = new WorkMessageListHandler(WorkMessageListActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_message_list);

        // The footer must be inflated before setupList adds it to the list.
        initFooter();

        messageList = (ListView)findViewById(R.id.lv_work_message);

        TitleBar title = new TitleBar(this, "组工信息");

        setupList();
        loadMessages();

    }

    /**
     * 初始化底部控件
     */
    private void initFooter() {
        footerView = getLayoutInflater().inflate(R.layout.view_foot, null);
        footerText = (TextView)footerView.findViewById(R.id.tv_foot_title);
        footerProgress = (ProgressBar)footerView.findViewById(R.id.pb_foot_refreshing);
        footerRefresh = (RelativeLayout)footerView.findViewById(R.id.rl_refresh);
    }

    /**
     * 创建列表
     */
    private void setupList() {
        // The footer is added before setAdapter, which older platform versions require for footer
        // views.
        messageList.addFooterView(footerView);
        messageList.setOnScrollListener(this);

        messageAdapter = new ListDataAdapter<NewsItem>();
        messageAdapter.setItemType(this, WorkMessageItem.class);
        messageList.setAdapter(messageAdapter);
    }


    /**
     * 加载组工消息列表
     */
    final void loadMessages() {
        ApiRequests.getInstance().getPageNews((Activity) this, currentPage + "", pageSize + "", new WorkMessageListLoadCallback(WorkMessageListActivity.this));
    }


    @Override
    public void onScroll(AbsListView absListView, int i, int visibleItemCount, int totalItemCount) {
        // Example: a first visible position of 10 with 8 visible rows gives 17; the footer counts
        // as a row.
        lastVisibleItem = i + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // The last visible index is compared with itemCount, the footer's index. Nothing loads
        // until loadState has been set to 1.
        if (lastVisibleItem == itemCount && loadState == 1) {
            // Example: with 20 rows loaded the footer is at position 20, so stopping on it while
            // loadState is 1 sends one message; fling and touch-scroll states are ignored.
            switch (i) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    footerView.setVisibility(View.VISIBLE);
                    footerText.setText("加载中……");
                    handler.sendEmptyMessage(1);
                    loadState = 0;
                    break;
                default:
                    break;
            }
        }
    }
}
