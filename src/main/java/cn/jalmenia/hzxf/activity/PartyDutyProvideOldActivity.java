/*
 * Lists duty items for one category, chosen by the "type" extra, using PartyDutyTrackHolder rows
 * in a ListDataAdapter. onCreate binds the list first, then reads the type, titles the screen for
 * it and calls loadList. Type "4" loads the user's claim list and goes to ProvideOldListCallback.
 * Every other type is passed to getDutyListByType and goes to ProvideOldStatusCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PartyDutyTrackHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.DutyItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyDutyProvideOldActivity extends BaseActivity {
    private ListView listView;
    ListDataAdapter<DutyItem> adapter;
    private String sessionId;
    String type; //1，党员提供，2，党员需求，3，群众诉求，4，我的认领

    private void initViews() {
        listView = (ListView) findViewById(R.id.lv_news_read);
        adapter = new ListDataAdapter<DutyItem>();
        adapter.init(this, PartyDutyTrackHolder.class);
        listView.setAdapter(adapter);
    }

    private void loadList() {
        // type must not be null here. onCreate assigns it before calling loadList, so a missing
        // extra fails at the first equals there.
        if (type.equals("4")) {
            ApiRequests.getInstance().getMyClaimList(this, sessionId, new ProvideOldListCallback(this));
        } else {
            ApiRequests.getInstance().getDutyListByType(this, type, sessionId, new ProvideOldStatusCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_duty_track);
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        type = getExtraString("type");
        // A type outside "1" to "4" gets no title bar, but loadList still requests
        // getDutyListByType with that value.
        if (type.equals("1")) {
            new TitleBar(this, "党员提供");
        } else if (type.equals("2")) {
            new TitleBar(this, "党员需求");
        } else if (type.equals("3")) {
            new TitleBar(this, "群众诉求");
        } else if (type.equals("4")) {
            new TitleBar(this, "我的认领");
        }
        loadList();
    }
}
