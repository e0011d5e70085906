/*
 * Shows the user's bookmarked posts. onCreate sets the title, reads the session id from
 * preferences, and requests the first page of the bookmark list. CollectBbsCallback handles the
 * response and fills the expandable list.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.CollectBbsAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.BbsGroup;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页
 */
public class MyCollectBbsActivity extends BaseActivity {

    ExpandableListView collectListView;
    CollectBbsAdapter collectAdapter;
    List<BbsGroup> collectGroups = new ArrayList<BbsGroup>();
    List<List<BbsItem>> childItems = new ArrayList<List<BbsItem>>();

    String sessionId = "";

    /**
     * Only page 1 with 20 rows is requested; there is no paging in this class.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybbs);
        new TitleBar(this, "我的收藏");
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        collectListView = (ExpandableListView) findViewById(R.id.expand_mybbs);
        loadCollectList();
    }

    /**
     * 加载我的收藏列表数据
     */
    private void loadCollectList() {
        // The fixed "1" argument is passed through unchanged, ahead of the page number and page
        // size.
        ApiRequests.getInstance().getCollectList(this, sessionId, "1", "" + pageIndex, "" + pageSize, new CollectBbsCallback(this));
    }
}
