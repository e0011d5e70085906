/*
 * Lists duty offers of one kind, picked by the "type" extra, in a list that loads more pages as
 * the user scrolls. Each time the screen comes to the front, the rows and the adapter are cleared
 * and page 1 is loaded again. The page listener and callback get this activity and use the
 * package-private pageNo and loadData to fetch further pages.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.ProvideItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

import java.util.ArrayList;
import java.util.List;

public class PartyDutyProvideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_provide);
        sessionId = PrefsUtil.readStringWithDefault(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
    }

    private void initViews() {
        // Type "1" is titled as party-member posts and "2" as party-organisation posts; any other
        // value builds no title bar, but the type is still sent with each request.
        type = getExtraString("type");
        switch(type) {
            case "1":
                new TitleBar(this, "党员发布");
                break;
            case "2":
                new TitleBar(this, "党组织发布");
                break;
        }
        listView = (GetMoreListView) findViewById(R.id.lv_party_provide);
        listView.setOnGetMoreListener(new PartyDutyProvidePageListener(this));
        // The adapter is built over the items list, and onResume clears both of them.
        adapter = new PartyDutyProvideAdapter(this, items);
        listView.setAdapter(adapter);
    }

    GetMoreListView listView;
    PartyDutyProvideAdapter adapter;
    private String sessionId;
    private List<ProvideItem> items = new ArrayList<>();
    private String type = "";
    /**
     * Paging starts at page 1 with 20 rows per page, and pageNo goes back to 1 on every resume.
     */
    int pageNo = 1;
    private int pageSize = 20;
    int offset = 0;


    @Override
    protected void onResume() {
        super.onResume();
        // Both the list and the adapter are emptied before reloading from page 1, so returning
        // does not add duplicate rows.
        items.clear();
        adapter.clear();
        pageNo = 1;
        loadData();
    }

    /**
     * Each call fetches the page that pageNo points to; the loading indicator is shown before the
     * request.
     */
    final void loadData() {
        showLoading();
        ApiRequests.getInstance().requestPartyDutyProvideList(this, sessionId, type,pageNo,pageSize, new PartyDutyProvideCallback(this));
    }
}
