/*
 * Passes both AbsListView scroll callbacks, with their arguments unchanged, to the given
 * GetMoreListView, whose own onScrollStateChanged and onScroll methods decide what to do with
 * them.
 */
package cn.jalmenia.hzxf.view;

import android.widget.AbsListView;

/**
 * 将 ListView 的滚动事件转发给 GetMoreListView 处理
 * 
 */
class GetMoreScrollListener implements AbsListView.OnScrollListener {

	/** 可加载更多的ListView */
	final GetMoreListView listView;

	/**
	 * 构造方法
	 * 
	 * @param getMoreListView 可加载更多的ListView
	 */
	GetMoreScrollListener(GetMoreListView getMoreListView) {
		listView = getMoreListView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		listView.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
