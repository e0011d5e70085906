/*
 * Lists the posts of one forum block, whose id comes from the "id" intent extra. Every onResume
 * reads the session id and login flag again, then requests page 1 of up to 20 posts for that block
 * with VanguardForumSecondCallback as the receiver. Because the request is made on each resume,
 * returning to this screen reloads the list.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 先锋论坛论坛列表
 */
public class VanguardForumSecondActivity extends BaseActivity {

    ExpandableListView forumList;
    List<String> groupTitles = new ArrayList<>();
    List<List<BbsItem>> groupItems = new ArrayList<>();

    private int page = 1;                                   //初始页面
    private int pageSize = 20;                              //每页数据项数

    /**
     * Read once in onCreate and sent with every page request.
     */
    String blockId;         //当前论坛总块id

    /**
     * Stays empty until onResume. Unlike the forum list screen, an empty session id is sent as it
     * is, not replaced by "1".
     */
    private String sessionId = "";
    boolean loggedIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vanguardforum_second);

        // This value is read again in onResume, which always runs after onCreate.
        loggedIn = PrefsUtil.getBoolean(VanguardForumSecondActivity.this, PrefKeys.prefFileName, PrefKeys.keyHasLogged,  false);

        TitleBar title = new TitleBar(this, "");

        blockId = getExtraString("id");


        forumList = (ExpandableListView)findViewById(R.id.expand_list_vanguardforum);

    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionId = PrefsUtil.getString(VanguardForumSecondActivity.this, PrefKeys.prefFileName, "sessionid",  "");
        loggedIn = PrefsUtil.getBoolean(VanguardForumSecondActivity.this, PrefKeys.prefFileName, PrefKeys.keyHasLogged,  false);
        // Runs on every resume, including the first one right after onCreate.
        loadPosts();
    }

    /**
     * 加载论坛列表
     */
    private void loadPosts() {

        ApiRequests.getInstance().getBlockPage((Activity) this, sessionId, blockId, page + "", pageSize + "", new VanguardForumSecondCallback(VanguardForumSecondActivity.this));

    }

}
