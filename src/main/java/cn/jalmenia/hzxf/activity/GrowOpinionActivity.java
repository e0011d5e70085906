/*
 * Lists training opinions. onCreate finds the list, sets the title and attaches an empty adapter
 * that renders rows through OpinionItemHolder. It then requests the opinion list with the stored
 * session id, and GrowOpinionCallback receives the results.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.OpinionItem;
import cn.jalmenia.hzxf.adapter2.OpinionItemHolder;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 培养人意见
 */
public class GrowOpinionActivity extends BaseActivity
{
	private ListView opinionList;
	ListDataAdapter<OpinionItem> opinionAdapter;

	private void initList()
	{
		opinionAdapter = new ListDataAdapter<OpinionItem>();
		opinionAdapter.init(this, OpinionItemHolder.class);
		opinionList.setAdapter(opinionAdapter);
	}

	private void loadOpinions()
	{
		// The session id is empty when none is stored, and the request is still sent with it.
		String sessionId=PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName,"sessionid", "");
		ApiRequests.getInstance().getGrowOpinionList(this, sessionId,"1", new GrowOpinionCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grow_opinion);
		// Must be found before initList, which attaches the adapter to this view.
		opinionList = (ListView)findViewById(R.id.lv_grow_opinion);
		new TitleBar(this, "培养人意见");
		initList();
		loadOpinions();
	}
}
