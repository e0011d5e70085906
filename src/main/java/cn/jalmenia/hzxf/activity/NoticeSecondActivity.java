package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.NoticeItemView;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.NoticeItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.LoadMoreListView;

/**
 * Paged notice list, 20 per page, rebuilt from page 1 each time the screen resumes.
 */
public class NoticeSecondActivity extends BaseActivity {

    LoadMoreListView noticeListView;
    ListDataAdapter<NoticeItem> noticeAdapter;
    private Button updateStatusButton;
    private Button deleteButton;
    private String sessionId;
    int pageNo = 1;
    private int pageSize = 20;

    private void initViews() {
        noticeListView = (LoadMoreListView) findViewById(R.id.list_noticesecond);
        noticeListView.setOnLoadMoreListener(new NoticeSecondLoadMoreListener(this));
        updateStatusButton = (Button) findViewById(R.id.btn_update_status_news);
        deleteButton = (Button) findViewById(R.id.btn_delete_news);
        updateStatusButton.setOnClickListener(new NoticeSecondNoOpClickListener(this));
        deleteButton.setOnClickListener(new NoticeSecondIdleClickListener(this));
    }

    private void initAdapter() {
        noticeAdapter = new ListDataAdapter<>();
        noticeAdapter.init(this, NoticeItemView.class);
        noticeListView.setAdapter(noticeAdapter);
    }

    final void loadNotices() {
        ApiRequests.getInstance().getPagedInfo(this, sessionId, pageNo + "", pageSize + "",
                new NoticeSecondListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticesecond);
        new TitleBar(this, "通知");

        initViews();
        // initAdapter needs noticeListView from initViews, and onResume relies on noticeAdapter
        // already existing.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        // The old rows are cleared and pageNo is reset before the request, so returning to the
        // screen does not stack page 1 onto the rows already shown.
        noticeAdapter.clear();
        pageNo = 1;
        loadNotices();
    }

}
