/*
 * Shows the newly added participants of the item given by the "mainId" extra, in a grid. The grid
 * and adapter setup is the same as on the all-participants screen. The data comes from
 * getNewPartyList, and NewPartyListCallback handles the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.PartyItem;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyGridView;

public class ListNewPartyActivity extends BaseActivity {
    private MyGridView gridView;
    // 活动参与人员Adapter
    ListDataAdapter<MessageItem> partyAdapter;
    private String sessionId;
    private String mainId;

    private void initGridView() {
        gridView = (MyGridView) findViewById(R.id.grid_joinlist);
        // Keeps the grid from taking focus when the screen is laid out.
        gridView.setFocusable(false);
    }

    private void setupAdapter() {
        partyAdapter = new ListDataAdapter<>();
        partyAdapter.registerItemType(this, PartyItem.class);
        gridView.setAdapter(partyAdapter);
    }

    private void loadNewPartyList() {
        ApiRequests.getInstance().getNewPartyList(this, sessionId, mainId, new NewPartyListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partylist);
        new TitleBar(this, "参会人员管理");
        mainId = getExtraString("mainId");
        // A missing session id becomes "", which is still sent with the request.
        sessionId =PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        // initGridView must run before setupAdapter, which sets the adapter on the grid, and both
        // run before the request.
        initGridView();
        setupAdapter();
        loadNewPartyList();
    }
}
