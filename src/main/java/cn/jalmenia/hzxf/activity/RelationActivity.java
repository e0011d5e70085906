/*
 * Shows organisation-relation records 20 per page, with a footer row for loading more. onCreate
 * only prepares the footer, list and adapter. The first request happens in onResume, which clears
 * the adapter, resets page to 1, re-adds the footer if needed and calls loadRelations. So
 * returning from the "新建" screen reloads the list from the start. Scroll handling matches the
 * other paged lists: reaching the footer while idle with canLoadMore 1 posts message 1 to
 * loadHandler.
 */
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
import cn.jalmenia.hzxf.adapter2.RelationHolder;
import cn.jalmenia.hzxf.model.RelationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.config.PrefKeys;

public class RelationActivity extends BaseActivity implements AbsListView.OnScrollListener {
	
	ListView relationListView;
	
	ListDataAdapter<RelationItem>relationAdapter;
	int page=1;
	int itemCount=0;
	int canLoadMore=0;
	/**
	 * Sent as a string next to page. For page 2 the request gets "2" and "20".
	 */
	private int pageSize=20;
	private int lastVisibleIndex;
	View footerView;
	private TextView footerTitle;
	private ProgressBar footerProgress;
	private RelativeLayout footerRefresh;
	
	private String sessionId;
	
	final void loadRelations(){
		showLoading();
		// The session id is read once in onCreate, defaulting to "", and reused for every page.
		ApiRequests.getInstance().getPage(RelationActivity.this, sessionId, page+"", pageSize+"", new RelationListHandler(this));
	}
	
	private void initFooterView(){
		footerView=getLayoutInflater().inflate(R.layout.view_foot,null);
		footerTitle=(TextView)footerView.findViewById(R.id.tv_foot_title);
		footerProgress=(ProgressBar)footerView.findViewById(R.id.pb_foot_refreshing);
		footerRefresh=(RelativeLayout)footerView.findViewById(R.id.rl_refresh);
	}
	
	private void initListView(){
		relationListView=(ListView)findViewById(R.id.list_relation);	
	}
	
	private void bindAdapter(){
		// The footer is attached before setAdapter, which older ListView versions require.
		relationListView.addFooterView(footerView);
		relationListView.setOnScrollListener(RelationActivity.this);
		relationAdapter=new ListDataAdapter<RelationItem>();
		relationAdapter.setHolderClass(RelationActivity.this,RelationHolder.class);
		relationListView.setAdapter(relationAdapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation);
		TitleBar titleBar=new TitleBar(RelationActivity.this,"组织关系","新建");
		titleBar.setListener(new RelationAddListener(this));	
		sessionId=PrefsUtil.getStringOrDefault(this, PrefKeys.prefFileName, "sessionid","");
		initFooterView();
		initListView();
		bindAdapter();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing before resetting page keeps a fresh page 1 from being appended to rows from the
		// previous visit.
		relationAdapter.clear();
		page=1;
		// A short page removed the footer; without it the next page can never be reached.
		if(relationListView.getFooterViewsCount()==0){
			relationListView.addFooterView(footerView);
		}
		loadRelations();
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With firstVisibleItem 12 and visibleItemCount 9 this gives 20. That equals itemCount
		// when 20 rows are loaded, because the footer follows them at index 20.
		lastVisibleIndex=firstVisibleItem+visibleItemCount-1;
	}

	// Loads the next page once scrolling stops at the footer and more data is available
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if(lastVisibleIndex==itemCount && canLoadMore==1){
			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				footerView.setVisibility(View.VISIBLE);
				footerTitle.setText("加载中……");
				loadHandler.sendEmptyMessage(1);
				canLoadMore=0;
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Field-initialised, so it is ready before any scroll event.
	 */
	private Handler loadHandler=new RelationRefreshHandler(this);
}
