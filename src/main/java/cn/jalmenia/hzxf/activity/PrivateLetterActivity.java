/*
 * Shows the user's private messages in a list that asks for more pages through LoadMoreListener,
 * 20 items per request, with rows drawn by LetterHolder. Each onResume empties the adapter and
 * fetches again from page 1, so returning to the screen rebuilds the list rather than adding to
 * it.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.LetterHolder;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.LoadMoreListView;

/**
 * 私信
 */
public class PrivateLetterActivity extends BaseActivity {
	int page=1;
	private int pageSize=20;
	LoadMoreListView listView;
	ListDataAdapter<MessageItem> adapter;
	private String userId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privateletter);
		userId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid","");
		TitleBar titleBar = new TitleBar(this, "私信");
		initListView();
		initAdapter();
	}

	private void initListView(){
		listView=(LoadMoreListView)findViewById(R.id.list_privateletter);
		listView.setOnLoadMoreListener(new LoadMoreListener(this));
	}

	private void initAdapter() {
		adapter = new ListDataAdapter<>();
		adapter.setItemType(this, LetterHolder.class);
		listView.setAdapter(adapter);
	}

	final void loadMessages() {
		// Page and page size go out as strings, and the session id read in onCreate stands as the
		// user id.
		ApiRequests.getInstance().getNoticePage(this, userId, page + "", pageSize + "", new PrivateLetterCallback(PrivateLetterActivity.this));
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Clearing before resetting and loading keeps rows from an earlier visit out of the new
		// first page.
		adapter.clear();
		page=1;
		loadMessages();
	}

}
