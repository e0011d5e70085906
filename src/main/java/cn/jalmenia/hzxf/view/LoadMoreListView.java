/*
 * Adds a footer row that loads the next page when the list is scrolled to its end or the footer is
 * tapped. setOnLoadMoreListener adds the footer and stores the listener. onScroll sets loading and
 * hands off to the footer's click listener, and the page owner ends each load with showLoadMore or
 * showNoMore, or one of their aliases. LoadMoreHandler calls onLoad through the static
 * loadCallback, which all instances share. Each list therefore claims it on attach and before
 * loading, and on detach clears it only if it still holds it.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.callback.ActionCallback;

/**
 * 可加载更多的 ListView
 * 底部显示加载更多的 footer，最后一行显示出来（或点击 footer）时加载下一页
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener, LoadCallback {

    /** 加载回调，由 LoadMoreHandler 触发 */
    static LoadCallback loadCallback;
    /** footer 中的加载进度 */
    View loadingView;
    /** footer 中的提示文字 */
    TextView footerText;
    /** 加载更多 Handler */
    LoadMoreHandler loadMoreHandler;
    /** footer 视图 */
    private View footerView;
    /** footer 点击监听 */
    private LoadMoreClickListener loadMoreClickListener;
    /** 加载更多监听 */
    private ActionCallback loadMoreListener;
    /** 正在加载 */
    private boolean loading = false;
    /** 已无更多数据 */
    private boolean noMore = false;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMoreHandler = new LoadMoreHandler(this);
        // A ListView keeps one scroll listener, so setting another from outside stops automatic
        // loading.
        setOnScrollListener(this);
    }

    /**
     * 添加 footer（只添加一次）
     */
    public void initFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_foot, null);
            loadingView = footerView.findViewById(R.id.pb_foot_refreshing);
            footerText = (TextView) footerView.findViewById(R.id.tv_foot_title);
            loadMoreClickListener = new LoadMoreClickListener(this);
            footerView.setOnClickListener(loadMoreClickListener);
            // false makes the footer unselectable as a list item; taps reach it through its own
            // click listener.
            addFooterView(footerView, null, false);
            // showLoadMore uses loadingView and footerText, so it and showNoMore work only after
            // this first inflation.
            showLoadMore();
        }
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(ActionCallback listener) {
        initFooter();
        loadMoreListener = listener;
        loadCallback = this;
    }

    /**
     * LoadMoreHandler 触发的加载
     */
    @Override
    public void onLoad() {
        loadMoreListener.onAction();
    }

    /**
     * 本页加载完成，还可以加载更多
     */
    public void showLoadMore() {
        // Clearing loading lets the next onScroll start another page.
        loading = false;
        noMore = false;
        loadingView.setVisibility(View.GONE);
        footerText.setText("加载更多");
        footerView.setClickable(true);
    }

    /**
     * 没有更多数据
     */
    public void showNoMore() {
        loading = false;
        noMore = true;
        loadingView.setVisibility(View.GONE);
        footerText.setText("加载完成");
        // With noMore set and the footer unclickable, neither scrolling nor a tap loads again
        // until showLoadMore.
        footerView.setClickable(false);
    }

    public void finishLoading() {
        showLoadMore();
    }

    public void loadComplete() {
        showLoadMore();
    }

    public void loadMoreComplete() {
        showLoadMore();
    }

    public void stopLoadMore() {
        showLoadMore();
    }

    public void stopRefresh() {
        showLoadMore();
    }

    public void resetFooter() {
        showLoadMore();
    }

    public void noMoreData() {
        showNoMore();
    }

    public void setLoadEnd() {
        showNoMore();
    }

    public void loadMoreEnd() {
        showNoMore();
    }

    /**
     * The scroll state is not used; loading depends only on the positions passed to onScroll.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadMoreListener != null) {
            loadCallback = this;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Another list may have claimed the callback since, and it is left to that list.
        if (loadCallback == this) {
            loadCallback = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page once the footer after the last row shows, and only when rows exist:
        // 20 rows plus the footer make 21, so first 14 with 7 visible reaches it.
        int rowCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (!loading && !noMore && loadMoreListener != null && rowCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the click so later scroll events in the same gesture do not load again.
            loading = true;
            // The static callback may belong to another list opened later, so this list takes it
            // back before loading.
            loadCallback = this;
            // Goes through the same click path as a tap on the footer.
            loadMoreClickListener.onClick(footerView);
        }
    }
}
