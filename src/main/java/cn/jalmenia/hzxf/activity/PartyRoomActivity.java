/*
 * Entry screen for the party representatives' studio: it sets the layout and title, then gives
 * each of its two rows its own listener object, PartyRoom01ClickListener and
 * PartyRoom02ClickListener, each built with this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyRoomActivity extends BaseActivity {
	
	private RelativeLayout rlayoutPartyRoom01, rlayoutPartyRoom02;

	private void initViews() {
		rlayoutPartyRoom01 = (RelativeLayout) findViewById(R.id.rlayout_party_room_01);
		rlayoutPartyRoom02 = (RelativeLayout) findViewById(R.id.rlayout_party_room_02);
		
		rlayoutPartyRoom01.setOnClickListener(new PartyRoom01ClickListener(this));
		rlayoutPartyRoom02.setOnClickListener(new PartyRoom02ClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_room);
		
		new TitleBar(this, "党代表工作室");
		initViews();
	}

}
