/*
 * Shows the user's service records as a paged list in a load-more list view. onCreate builds the
 * list and its adapter. Each onResume resets page to 1, clears the adapter, rereads the session id
 * from preferences and requests the first page through loadRecords. The load-more listener and the
 * response handler are both built with this activity, and page, listView, adapter and loadRecords
 * have package access.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.ServiceRecordHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.QuestionnaireItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.LoadMoreListView;

/**
 * 服务记录
 */
public class ServiceRecordActivity extends BaseActivity {

    LoadMoreListView listView;
    ListDataAdapter<QuestionnaireItem> adapter;

    /**
     * One-based page number, sent to the server as a string and reset to 1 on every resume.
     */
    int page = 1;
    private int pageSize = 20;//一页20行

    private void initView() {
        listView = (LoadMoreListView) findViewById(R.id.list_servicerecord);
        listView.setOnLoadMoreListener(new ServiceRecordRefreshListener(this));
    }

    private void initAdapter() {
        adapter = new ListDataAdapter<>();
        adapter.setHolderClass(this, ServiceRecordHolder.class);
        listView.setAdapter(adapter);
    }

    private String sessionId;

    /**
     * Sends page and pageSize as decimal strings; for example, page 2 with size 20 becomes "2" and
     * "20". The reply is passed to ServiceRecordResponseHandler.
     */
    void loadRecords() {
        ApiRequests.getInstance().getPageOfCssdj(this, sessionId, page + "",
                pageSize + "", new ServiceRecordResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicerecord);
        new TitleBar(this, "驻点日记记录");
        initView();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page and clearing the adapter before loading means that returning to this
        // screen starts again from the first page with an empty list.
        page = 1;
        adapter.clear();
        // The session id is reread on every resume, with "" as the default, so a login made while
        // this screen was hidden is used by the next request.
        sessionId = PrefsUtil.getValue(this, PrefKeys.prefFileName, "sessionid", "");
        loadRecords();
    }

}
