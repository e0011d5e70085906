/*
 * Shows communication issues in a grid, six per page. onCreate sets the scroll listener, builds
 * the progress dialog and the adapter, then loads page currentPage. loadPage shows the dialog and
 * sends the request with WorkConnectionCallback as the receiver. When scrolling stops with the
 * last cell visible and currentPage is not past totalPages, message 1 is posted to
 * WorkConnectionHandler, which handles what happens next.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.GridView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.model.ConnectionItem;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 组工通讯
 */
public class WorkConnectionActivity extends BaseActivity implements AbsListView.OnScrollListener{

    private GridView gridView;
    WorkConnectionAdapter gridAdapter;
    int lastVisibleIndex = 0;       //最后一个可见项的索引
    int currentPage = 1;                //当前显示页数
    private int pageSize = 6;       //每页数据项数
    /**
     * Stays 0 until set from outside this class; while it is 0, currentPage 1 is already past it,
     * so scrolling requests nothing.
     */
    int totalPages;                     //总页数
    List<ConnectionItem> items = new ArrayList<>();
    ProgressDialog progressDialog;

    /**
     * Receives message 1 from onScrollStateChanged.
     */
    private Handler handler = new WorkConnectionHandler(WorkConnectionActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_connection);

        gridView = (GridView)findViewById(R.id.gridView);
        // Registered before data arrives, so scroll events reach this activity from the first
        // load.
        gridView.setOnScrollListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中");

        TitleBar title = new TitleBar(this, "组工通讯");

        initGrid();
        loadPage();
    }



    /**
     * 设置表格视图
     */
    private void initGrid() {
        gridAdapter = new WorkConnectionAdapter(WorkConnectionActivity.this);
        gridView.setAdapter(gridAdapter);
    }


    /**
     * 加载表格数据
     */
    final void loadPage() {
        // The dialog is shown before every request; this method never dismisses it.
        progressDialog.show();
        ApiRequests.getInstance().getPage2(this, currentPage + "", pageSize + "", new WorkConnectionCallback(WorkConnectionActivity.this));
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int totalItemCount) {
        if (absListView.getLastVisiblePosition() != absListView.getCount() - 1){
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 12 cells loaded, getCount() is 12, so the check passes only when position
        // 11 is visible and scrolling has come to rest.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            // With currentPage 2 and totalPages 2 the message is still sent; at currentPage 3
            // nothing is sent.
            if (currentPage <= totalPages) {
                handler.sendEmptyMessage(1);
            }
        }

    }
}
