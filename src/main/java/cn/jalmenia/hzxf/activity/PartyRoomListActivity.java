/*
 * Shows a fixed list of nine areas, each with a studio, without any network call: setupRoomList
 * fills the adapter in code and tags every entry with the "type" extra. The screen reuses the news
 * list layout and its list view id.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PartyRoomHolder2;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

public class PartyRoomListActivity extends BaseActivity {
	
	private GetMoreListView listView;
	
	private ListDataAdapter<PartyRoomItem> adapter;
	
	private String type;
	

	private void setupRoomList() {
		adapter = new ListDataAdapter<PartyRoomItem>();
		adapter.setHolderClass(this, PartyRoomHolder2.class);
		listView.setAdapter(adapter);
		
		// Each entry carries an id string from "1" to "9", a display name and the type, and the
		// order of the add calls is the order shown. Because onCreate reads type before calling
		// setupRoomList, every item gets the current extra value.
		PartyRoomItem PartyRoomItem1 = new PartyRoomItem("1", "市直机关", type);
		PartyRoomItem PartyRoomItem2 = new PartyRoomItem("2", "市国资委", type);
		PartyRoomItem PartyRoomItem3 = new PartyRoomItem("3", "惠城区", type);
		PartyRoomItem PartyRoomItem4 = new PartyRoomItem("4", "惠阳区", type);
		PartyRoomItem PartyRoomItem5 = new PartyRoomItem("5", "惠东县", type);
		PartyRoomItem PartyRoomItem6 = new PartyRoomItem("6", "博罗县", type);
		PartyRoomItem PartyRoomItem7 = new PartyRoomItem("7", "龙门县", type);
		PartyRoomItem PartyRoomItem8 = new PartyRoomItem("8", "大亚湾区", type);
		PartyRoomItem PartyRoomItem9 = new PartyRoomItem("9", "仲恺高新区", type);
		
		adapter.add(PartyRoomItem1);
		adapter.add(PartyRoomItem2);
		adapter.add(PartyRoomItem3);
		adapter.add(PartyRoomItem4);
		adapter.add(PartyRoomItem5);
		adapter.add(PartyRoomItem6);
		adapter.add(PartyRoomItem7);
		adapter.add(PartyRoomItem8);
		adapter.add(PartyRoomItem9);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_read_list);
		
		new TitleBar(this, "党代表工作室");
		type = getExtraString("type");
		listView = (GetMoreListView) findViewById(R.id.lv_news_read);
		
		setupRoomList();
	}
	
}
