/*
 * Screen listing people tied to one item named by the "uuid" extra, with a select-all checkbox and
 * a confirm action. The "type" extra picks the title and is sent with uuid to submitUuidType2,
 * whose PartyPeopleListLoadCallback receives the result. The people list and the selectedIds and
 * selectedNames lists are package-visible fields.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.PartyPersonItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartyPeopleListActivity extends BaseActivity {
	String uuid = "";
	private String sessionId = "";
	String type = "";
	private ListView lvPartyPeople;
	private RelativeLayout llayoutBottom;
	CheckBox cbPartyPeople;
	TextView tvTotalCount;
	private TextView tvSure;
	List<PartyPersonItem> people = new ArrayList<PartyPersonItem>();
	PartyPeopleAdapter adapter;

	List<String> selectedIds = new ArrayList<String>();
	List<String> selectedNames = new ArrayList<String>();
	private int pageIndex = 1;
	private int pageSize = 20;
	boolean hasNextPage = true;

	private void initViews() {
		uuid = getExtraString("uuid");
		type = getExtraString("type");
		// Only types "1" and "3" get a title bar; any other value, including an empty one, leaves
		// the screen without a TitleBar.
		switch (type) {
		case "1":
			new TitleBar(this, "党员报名");
			break;
		case "3":
			new TitleBar(this, "认领服务的群众");
			break;

		default:
			break;
		}

		lvPartyPeople = (ListView) findViewById(R.id.lv_party_people);
		lvPartyPeople = (ListView) findViewById(R.id.lv_party_people);

		llayoutBottom = (RelativeLayout) findViewById(R.id.llayout_bottom);
		cbPartyPeople = (CheckBox) findViewById(R.id.cb_party_people);
		tvTotalCount = (TextView) findViewById(R.id.tv_total_count);
		tvSure = (TextView) findViewById(R.id.tv_sure);

		adapter = new PartyPeopleAdapter(PartyPeopleListActivity.this);
		lvPartyPeople.setAdapter(adapter);
		cbPartyPeople.setOnCheckedChangeListener(new PartyPeopleListCheckAllListener(this));
		tvSure.setOnClickListener(new PartyPeopleListSubmitClickListener(this));

	}

	private void loadPeopleList() {
		showLoading();
		sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");

		ApiRequests.getInstance().submitUuidType2(this, sessionId, uuid, type, new PartyPeopleListLoadCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_people_list);
		initViews();

	}

	@Override
	protected void onResume() {

		super.onResume();

		// The list reloads on every resume, not only after onCreate, so it picks up changes made
		// on other screens. The page counter and the people list are reset first, so the reload
		// starts from page one with no stale rows.
		pageIndex = 1;
		people.clear();
		loadPeopleList();

	}

}
