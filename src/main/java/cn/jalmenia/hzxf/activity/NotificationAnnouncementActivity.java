package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Menu of three announcement rows, each opening its own listener's target.
 */
public class NotificationAnnouncementActivity extends BaseActivity {

	private RelativeLayout room01Layout;
	private RelativeLayout room02Layout;
	private RelativeLayout room03Layout;
	
	private void initViews() {
		room01Layout = (RelativeLayout) findViewById(R.id.rlayout_party_room_01);
		room02Layout = (RelativeLayout) findViewById(R.id.rlayout_party_room_02);
		room03Layout = (RelativeLayout) findViewById(R.id.rlayout_party_room_03);
		room01Layout.setOnClickListener(new AnnouncementPartyNewsClickListener(this));
		room02Layout.setOnClickListener(new AnnouncementSuperiorNewsClickListener(this));
		room03Layout.setOnClickListener(new AnnouncementNoticeClickListener(this));
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_announcement);
		new TitleBar(this, "通知公告");
		// initViews looks up rows in the layout set above, so it has to follow setContentView.
		initViews();
    }

}
