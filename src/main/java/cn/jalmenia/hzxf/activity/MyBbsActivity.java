/*
 * Lists the current user's forum posts. The "type" intent extra chooses the mode: "1" shows posts
 * the user took part in and "2" shows the user's own posts. Each mode sets its own title, calls a
 * different paged API with the stored session id, and hands the result to its own callback.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的帖子 / 我的帖子页
 */
public class MyBbsActivity extends BaseActivity {

    ExpandableListView bbsListView;
    List<String> groupTitles = new ArrayList<String>();
    List<List<BbsItem>> childItems = new ArrayList<List<BbsItem>>();

    private String sessionId = "";

    /**
     * Only the first page of 20 is requested in this class; both numbers are sent as strings.
     */
    private int pageIndex = 1;
    private int pageSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybbs);
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        bbsListView = (ExpandableListView) findViewById(R.id.expand_mybbs);
        loadBbsList();
    }

    /**
     * 加载帖子列表数据
     */
    private void loadBbsList() {
        // A type other than "1" or "2" sets no title and sends no request, which leaves the list
        // empty.
        if (getExtraString("type").equals("1")) {
            new TitleBar(this, "我参与的帖子");
            ApiRequests.getInstance().getPageTyped(this, sessionId, "" + pageIndex, "" + pageSize, new BbsRefreshCallback(this));
        } else if (getExtraString("type").equals("2")) {
            new TitleBar(this, "我的帖子");
            ApiRequests.getInstance().getBbsPage2(this, sessionId, "" + pageIndex, "" + pageSize, new BbsListCallback(this));
        }
    }
}
