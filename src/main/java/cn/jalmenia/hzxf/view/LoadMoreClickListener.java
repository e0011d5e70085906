/*
 * Reacts to a tap on the list's footer by showing the loading indicator and text, then has
 * LoadMoreHandler run the load half a second later.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;

import cn.jalmenia.hzxf.R;

/**
 * 加载更多 监听器
 * 处理点击已到最底部时出现的加载更多逻辑控制类
 * 
 */
class LoadMoreClickListener implements View.OnClickListener {

    /** 可加载更多ListView */
    final LoadMoreListView listView;

    /**
     * 构造方法
     * 
     * @param loadMoreListView 可加载更多ListView
     */
    LoadMoreClickListener(LoadMoreListView loadMoreListView) {
        super();
        listView = loadMoreListView;
    }

    @Override
    public void onClick(View v) {
        listView.loadingView.setVisibility(View.VISIBLE);
        listView.footerText.setTextColor(listView.getResources().getColor(R.color.black));
        listView.footerText.setText("正在加载...");
        // loadCallback is static and shared by every LoadMoreListView, so the list tapped last is
        // the one whose onLoad the handler runs.
        LoadMoreListView.loadCallback = listView;
        // 1 is the only message code LoadMoreHandler acts on; the delay is 500 ms.
        listView.loadMoreHandler.sendEmptyMessageDelayed(1, 500);
    }
}
