/*
 * Shows forum blocks in an expandable list, where each block is a group and its posts are the
 * children. onCreate reads the session id and login flag from preferences, builds the views, then
 * requests the first page of blocks and passes VanguardForumCallback as the receiver. When there
 * is no network, the cached JSON stored in baseCache under "VanguardForumActivity" is parsed
 * instead. parseBlocks appends to blocks and blockPosts together, so the same index in both lists
 * refers to one block. A logged-in user sees a "my" entry that leads to the popup menu built by
 * showPopupMenu.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.GroupChildAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.model.ForumBlock;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 先锋论坛列表
 */
public class VanguardForumActivity extends BaseActivity {

    /**
     * Its measured width becomes the popup's width in showPopupMenu, so it must already be laid
     * out when the menu is built.
     */
    RelativeLayout myLayoutContainer;
    /**
     * A new window is created on each showPopupMenu call; this class never shows it itself.
     */
    PopupWindow popupWindow;
    private RelativeLayout backLayout;
    private RelativeLayout myEntryLayout;
    private ExpandableListView forumList;                   //论坛列表
    /**
     * Group headers for the list; blockPosts holds each block's posts at the same index.
     */
    private List<ForumBlock> blocks = new ArrayList<ForumBlock>();
    private List<List<BbsItem>> blockPosts = new ArrayList<List<BbsItem>>();
    /**
     * Defaults to "1", and loadForumBlocks resets it to "1" whenever it is empty before a request.
     */
    private String sessionId = "1";                               //sessionid
    /**
     * Read in onCreate before initViews, which uses it to show or hide the my-entry layout;
     * onResume refreshes the flag but does not recompute that visibility.
     */
    Boolean loggedIn;
    /**
     * Never changed in this class, so only page 1 of up to 20 blocks is requested.
     */
    private int page = 1;                                   //初始页数
    private int pageSize = 20;                              //每页数据项数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vanguardforum);

        // When nothing is stored, the session id falls back to "1" and the login flag to false.
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid",  "1");
        loggedIn = PrefsUtil.getBoolean(this, PrefKeys.prefFileName, PrefKeys.keyHasLogged,  false);

        // initViews must run before loadForumBlocks, because the offline path calls parseBlocks
        // synchronously and writes into forumList.
        initViews();
        loadForumBlocks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the flag follows a login or logout done on another screen.
        loggedIn = PrefsUtil.getBoolean(this, PrefKeys.prefFileName, PrefKeys.keyHasLogged,  false);
    }

    /**
     * 获取大论坛
     */
    private void loadForumBlocks() {
        // An empty stored id gets the same "1" fallback as a missing one.
        if (sessionId.equals(""))
            sessionId = "1";
        if (this.isNetworkAvailable()) {
            ApiRequests.getInstance().getBbsPage((Activity) this, sessionId, page + "", pageSize + "", new VanguardForumCallback(VanguardForumActivity.this));
        } else {
            ToastUtils.show2(this, "无网络连接");
            // When offline, a toast is shown, and the last cached response for this screen is
            // parsed only if a non-empty entry exists.
            if (baseCache.get("VanguardForumActivity") != null && !baseCache.get("VanguardForumActivity").toString().equals("")) {
                parseBlocks(baseCache.get("VanguardForumActivity"));
            }
        }
    }

    /**
     * A "result" of "0" means success; any other value shows the "msg" string as a toast. Each
     * item of the "info" array becomes one ForumBlock plus a list of BbsItem posts read from its
     * "bbsArray". For example, two blocks with 3 and 0 posts give blocks of size 2 and blockPosts
     * [[3 items], []]. Calling it again appends to both lists rather than replacing them.
     */
    void parseBlocks(JsonNode json) {
        if (json.getString("result").equals("0")) {
            JsonNode node = json.getChild("info");
            if (node != null && node.length2() > 0) {
                for (int i = 0; i < node.length2(); i++) {
                    JsonNode childNode = node.getItem(i);

                    String blockId = childNode.getString("blockId");
                    String blockName = childNode.getString("blockName");
                    String limit = childNode.getString("isLimit");
                    ForumBlock block = new ForumBlock(blockId, blockName, limit);
                    blocks.add(block);

                    JsonNode bbsArray = childNode.getChild("bbsArray");
                    List<BbsItem> posts = new ArrayList<BbsItem>();
                    // A missing or empty bbsArray leaves posts empty, but the list is still added
                    // below, which keeps both lists aligned.
                    if (bbsArray != null && bbsArray.length2() > 0) {
                        for (int j = 0; j < bbsArray.length2(); j++) {
                            JsonNode jsonItem = bbsArray.getItem(j);
                            String uuid = jsonItem.getString("uuid");
                            String title = jsonItem.getString("title");
                            String type = jsonItem.getString("type");
                            String createTime = jsonItem.getString("createTime");
                            String createUserName = jsonItem.getString("createUserName");
                            // The constructor takes the author name before type and createTime,
                            // which differs from the order the fields are read.
                            posts.add(new BbsItem(uuid, title, createUserName, type, createTime));
                        }
                    }
                    blockPosts.add(posts);

                    // The adapter is rebuilt, every group expanded and the group click listener
                    // set after each block, so the list always shows every block parsed so far.
                    forumList.setAdapter(new GroupChildAdapter(this, blocks, blockPosts));
                    for (int j = 0; j < blocks.size(); j++) {
                        forumList.expandGroup(j);
                    }
                    // Group header clicks go to VanguardGroupClickListener.
                    forumList.setOnGroupClickListener(new VanguardGroupClickListener(VanguardForumActivity.this));
                }
            }
        } else {
            ToastUtils.show2(this, json.getString("msg"));
        }
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        backLayout = (RelativeLayout)findViewById(R.id.rl_back);
        myLayoutContainer = (RelativeLayout)findViewById(R.id.rlayout_my);
        myEntryLayout = (RelativeLayout)findViewById(R.id.rl_my);
        forumList = (ExpandableListView)findViewById(R.id.expand_list_vanguardforum);

        // The back row is handled by VanguardBackListener.
        backLayout.setOnClickListener(new VanguardBackListener(this));
        // Unboxes loggedIn, which onCreate sets before calling this method.
        if (loggedIn) {
            myEntryLayout.setVisibility(View.VISIBLE);
        }else{
            myEntryLayout.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden; a GONE view gets no clicks.
        myEntryLayout.setOnClickListener(new VanguardDropdownListener(this));
    }

    /**
     * 创建下拉菜单
     */
    final void showPopupMenu() {
        // Inflated with no parent, so the popup window supplies the layout size.
        View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_vanguardforum, null, false);
        TextView myJoinText = (TextView)view.findViewById(R.id.tv_myjoin_article);
        TextView receiveText = (TextView)view.findViewById(R.id.tv_receive_article);
        TextView checkText = (TextView)view.findViewById(R.id.tv_checkuser);
        // A single empty Bundle is shared by both post-type listeners.
        Bundle args = new Bundle();
        myJoinText.setOnClickListener(new BbsTypeOneClickListener(this,args));
        receiveText.setOnClickListener(new BbsTypeTwoClickListener(this,args));
        //核实用户
        checkText.setOnClickListener(new CollectBbsClickListener(VanguardForumActivity.this));

        // The popup matches the container's width and wraps its content's height.
        popupWindow = new PopupWindow(view, myLayoutContainer.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back while it is open.
        popupWindow.setFocusable(true);
        // Touches on the menu content go to DismissOnTouchListener.
        view.setOnTouchListener(new DismissOnTouchListener(this));
    }


}
