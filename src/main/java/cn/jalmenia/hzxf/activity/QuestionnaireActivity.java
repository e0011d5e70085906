/*
 * Shows questionnaire items as a paged list with a footer row for loading more. onCreate builds
 * the footer first, because initListView attaches it to the list, and then requests page `page`
 * through ApiRequests with a QuestionnaireResponseHandler. onScroll records the last visible
 * position. onScrollStateChanged compares that position with itemCount and checks canLoadMore,
 * then posts message 1 to loadHandler. Both handlers receive this activity, so they can reach the
 * package-visible fields page, itemCount and canLoadMore.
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
import cn.jalmenia.hzxf.adapter2.QuestionnaireHolder;
import cn.jalmenia.hzxf.model.QuestionnaireItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

public class QuestionnaireActivity extends BaseActivity implements AbsListView.OnScrollListener {
	
	ListView questionListView;
	TextView emptyView;
	
	ListDataAdapter<QuestionnaireItem> questionnaireAdapter;
	int page=1;
	int itemCount=0;
	/**
	 * Works as a flag. 1 allows one more page request and 0 blocks it. It is cleared as soon as a
	 * load is triggered, so repeated idle events cannot queue duplicate requests; nothing in this
	 * class sets it back to 1.
	 */
	int canLoadMore=0;
	private int lastVisibleIndex;
	View footerView;
	TextView footerTitle;
	private ProgressBar footerProgress;
	private RelativeLayout footerRefresh;

	private void initFooterView(){
		footerView=getLayoutInflater().inflate(R.layout.view_foot,null);
		footerTitle=(TextView)footerView.findViewById(R.id.tv_foot_title);
		footerProgress=(ProgressBar)footerView.findViewById(R.id.pb_foot_refreshing);
		footerRefresh=(RelativeLayout)footerView.findViewById(R.id.rl_refresh);
	}
	
	private void initListView(){
		emptyView=(TextView)findViewById(R.id.tv_no_questionnaire);
		questionListView=(ListView)findViewById(R.id.list_questionnaire);
		// The footer is added before setAdapter, which older ListView versions require for header
		// and footer rows.
		questionListView.addFooterView(footerView);
		questionListView.setOnScrollListener(QuestionnaireActivity.this);
		questionnaireAdapter=new ListDataAdapter<QuestionnaireItem>();
		questionnaireAdapter.setHolderClass(QuestionnaireActivity.this,QuestionnaireHolder.class);
		questionListView.setAdapter(questionnaireAdapter);
	}
	
	final void loadQuestionnaires(){
		ApiRequests.getInstance().getHomeData(QuestionnaireActivity.this,page,new QuestionnaireResponseHandler(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_questionnaire);
		TitleBar titleBar=new TitleBar(QuestionnaireActivity.this,"问卷调查");
		initFooterView();
		initListView();
		loadQuestionnaires();
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, firstVisibleItem 5 and visibleItemCount 4 give 8. With 8 data rows (indices
		// 0 to 7) the footer sits at index 8, so lastVisibleIndex equals itemCount exactly when
		// the footer is on screen.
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
	 * Created during field initialisation, so it exists before onCreate and before any scroll
	 * callback can use it.
	 */
	private Handler loadHandler=new QuestionnaireHandler(this);

}
