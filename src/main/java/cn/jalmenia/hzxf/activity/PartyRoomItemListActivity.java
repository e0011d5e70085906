/*
 * Lists the items of one studio. onCreate reads the "type", "name" and "id" extras and builds the
 * title from name. setupList then installs the adapter and requests data for id through
 * getLocalData, with PartyRoomItemListLoadCallback receiving the result.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PartyRoomHolder;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

public class PartyRoomItemListActivity extends BaseActivity {

	private GetMoreListView newsListView;
	
	ListDataAdapter<PartyRoomItem> adapter;
	
	String type;
	private String name;
	private String id;
	
	
	private void setupList() {
		adapter = new ListDataAdapter<PartyRoomItem>();
		adapter.setHolderClass(this, PartyRoomHolder.class);
		newsListView.setAdapter(adapter);
		
		loadItems();
	}
	

	private void loadItems() {
		
		ApiRequests.getInstance().getLocalData(this,id,new PartyRoomItemListLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_read_list);
		
		type = getExtraString("type");
		name = getExtraString("name");
		id = getExtraString("id");

		new TitleBar(this, name+"工作室");

		// The list view must be found before setupList, because setupList both attaches the
		// adapter and starts the request.
		newsListView = (GetMoreListView) findViewById(R.id.lv_news_read);
		
		setupList();
	}
	
}
