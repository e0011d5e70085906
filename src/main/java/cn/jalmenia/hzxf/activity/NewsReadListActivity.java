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
import cn.jalmenia.hzxf.adapter2.NewsItemView;
import cn.jalmenia.hzxf.model.NewsItem2;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Paged news list for one category id. The next page of 20 is requested when the list comes to
 * rest on its last loaded row.
 */
public class NewsReadListActivity extends BaseActivity implements AbsListView.OnScrollListener {

    String newsId;
    ListDataAdapter<NewsItem2> adapter;
    ListView listView;

    // index of the last visible row
    private int lastVisibleItem;
    View footerView;
    private TextView footerTitle;
    private ProgressBar footerProgress;
    private RelativeLayout footerRefresh;

    int pageNo = 1;

    int lastLoadedIndex = 0;
    /**
     * canLoadMore works as a flag. A value of 1 allows one more page request, and
     * onScrollStateChanged sets it back to 0, so each page is requested once until the flag is
     * raised again.
     */
    int canLoadMore = 0;

    private Handler loadHandler = new NewsReadListHandler(this);

    private void readIntentAndLoad() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.size() > 0) {
            newsId = bundle.getString("id");

            // Ids other than these load the list without setting a title.
            switch (newsId) {
                case "1":
                    new TitleBar(this, "要闻导读");
                    break;
                case "2":
                    new TitleBar(this, "组织工作");
                    break;
                case "3":
                    new TitleBar(this, "干部工作");
                    break;
                case "4":
                    new TitleBar(this, "人才工作");
                    break;
                case "17":
                    new TitleBar(this, "学习园地");
                    break;
            }
        }
        loadNewsList(newsId + "");
    }

    private void setupListView() {
        // The footer is added before setAdapter, which older ListView versions require.
        listView.addFooterView(footerView);
        listView.setOnScrollListener(this);
        adapter = new ListDataAdapter<>();
        adapter.init(this, NewsItemView.class);
        listView.setAdapter(adapter);
    }

    final void loadNewsList(final String _id) {
        // The page size is fixed at 20, and pageNo is sent as a string.
        ApiRequests.getInstance().getRecords(this, pageNo + "", "20", _id,
                new NewsReadListCallback(this));
    }

    private void initFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.view_foot, null);
        footerView.setBackgroundResource(R.color.background);
        footerTitle = (TextView) footerView.findViewById(R.id.tv_foot_title);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_foot_refreshing);
        footerRefresh = (RelativeLayout) footerView.findViewById(R.id.rl_refresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_read_list);
        initFooterView();
        listView = (ListView) findViewById(R.id.lv_news_read);
        setupListView();
        // This runs last because the request's callback fills the adapter created in
        // setupListView.
        readIntentAndLoad();
    }

    @Override
    public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Indices count the footer as a row. For example, first 10 with 8 visible gives 17.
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
