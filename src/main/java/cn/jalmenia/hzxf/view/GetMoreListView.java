package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 可加载更多的 ListView
 * 最后一行显示出来时通过 GetMoreHandler 触发加载回调
 */
public class GetMoreListView extends ListView {

    /** 加载回调 */
    LoadCallback loadCallback;
    /** 加载更多 Handler */
    private GetMoreHandler getMoreHandler;
    /** 是否还可以加载更多 */
    private boolean canLoadMore = true;
    /** 上次加载时的行数，行数变化或本页加载完成前不再加载 */
    private int loadedCount = -1;
    private int lastVisibleItem;
    private int totalCount;

    public GetMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMoreHandler = new GetMoreHandler(this);
        setOnScrollListener(new GetMoreScrollListener(this));
    }

    /**
     * 设置加载更多回调
     */
    public void setOnGetMoreListener(LoadCallback callback) {
        loadCallback = callback;
    }

    /**
     * 本页加载完成，还有更多
     */
    public void loadMoreComplete() {
        canLoadMore = true;
        loadedCount = -1;
    }

    public void enableLoadMore() {
        loadMoreComplete();
    }

    /**
     * 全部加载完成
     */
    public void loadAllComplete() {
        canLoadMore = false;
    }

    public void disableLoadMore() {
        loadAllComplete();
    }

    void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            checkGetMore();
        }
    }

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        totalCount = totalItemCount;
        checkGetMore();
    }

    /**
     * Loads when the last row shows. A load is sent once for a given row count, so it waits for
     * new rows or for loadMoreComplete before the next one.
     */
    private void checkGetMore() {
        if (loadCallback != null && canLoadMore && totalCount > 0 && lastVisibleItem == totalCount - 1
                && totalCount != loadedCount) {
            loadedCount = totalCount;
            getMoreHandler.sendEmptyMessage(0);
        }
    }
}
