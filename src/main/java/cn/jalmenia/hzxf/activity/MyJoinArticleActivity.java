/*
 * Shows a forum post followed by its replies, in a list that loads more pages as you scroll.
 * onResume clears the list, sets the page back to 1 and calls loadArticles. That method requests
 * one page, or, when offline, reads the cached JSON for that post and page. handleResponse adds
 * the post itself on page 1 and then one row per reply. It ends the footer when fewer than 20
 * replies come back. Paging goes through the load-more listener, which is expected to advance
 * pageIndex and call loadArticles.
 */
package cn.jalmenia.hzxf.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.ArticleItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.NetworkUtils;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子内容及回复列表
 */
public class MyJoinArticleActivity extends BaseActivity {

    LoadMoreListView articleListView;
    private MyJoinArticleAdapter articleAdapter;
    String articleId;
    private String sessionId;
    /**
     * Starts at 1 and is set back to 1 on every onResume.
     */
    int pageIndex = 1; //当前请求页码
    private int pageSize = 20;
    List<ArticleItem> articleList = new ArrayList<ArticleItem>(); // 帖子内容
    int totalPages = 1;
    boolean isLoading;  // 是否正在加载
    /**
     * Holds row views by position; onResume clears it so that rows are built again.
     */
    public Map<Integer, View> itemViews = new HashMap<Integer, View>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myjoinacticle);
        // Runs once per creation and may show a toast, a dialog, or both before the list loads.
        checkNetworkMode();
        articleId = getExtraString("id");
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        this.articleListView = (LoadMoreListView) findViewById(R.id.list_myjoinacticle);
        articleListView.setOnLoadMoreListener(new JoinArticleLoadMoreListener(this));
        // The title starts empty; handleResponse replaces it with the post title when page 1
        // arrives.
        new TitleBar(this, "");
        // No data is requested here; the first load happens in onResume, which always follows
        // onCreate.
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 检查当前网络状态
     */
    private void checkNetworkMode() {
        // Per the inline comments, type 1 is wifi and types 2 and 3 are mobile data.
        if (NetworkUtils.getNetworkType(this) == 1) { // 当前是wifi连接
            ToastUtils.show2(this, "当前网络状态为:wifi");
        } else {
            if (NetworkUtils.getNetworkType(this) == 2
                    || NetworkUtils.getNetworkType(this) == 3) { // 当前网络为手机流量
                ToastUtils.show2(this, "当前网络状态为:mobile");
            }
            // The data-saving dialog is considered only when not on wifi, so on wifi it never
            // appears even if image loading is off.
            if (!NetworkUtils.isLoadImageEnabled(this)) // 设置了省流量模式
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("当前为省流量模式,不加载图片");
                builder.setTitle("提示");
                builder.setNegativeButton("确定", new DismissDialogListener(this));
                builder.show();
            }
        }
    }

    /**
     * Expects a "result" of "0" for success. "totalPages" must be numeric, or parseInt throws
     * NumberFormatException. Any other result shows the server's "msg" as a toast and adds
     * nothing.
     */
    void handleResponse(JsonNode json) {
        if (json.getString("result").equals("0")) {
            totalPages = Integer.parseInt(json.getString("totalPages"));
            JsonNode info = json.getNode("info");

            JsonNode bbsReplyArray = info.getNode("bbsReplyArray");
            // Only the first page carries the post itself. It is added ahead of the replies with
            // floor "0", the post id, an empty parent id and no parent node.
            if (pageIndex == 1) {
                JsonNode bbs = info.getNode("bbs");
                String id = bbs.getString("uuid");
                String title = bbs.getString("title");
                new TitleBar(this, title);
                String content = bbs.getString("content");
                String replyType = bbs.getString("type");
                String createUser = bbs.getString("createUser");
                String headPic = bbs.getString("headPic");
                String createTime = bbs.getString("createTime");
                String userName = bbs.getString("createUserName");
                ArticleItem article = new ArticleItem(id, title, headPic, userName, createTime, replyType, content, "" + 0, articleId, "", null);
                articleAdapter.addItem(article);
            }
            // A missing or empty reply array adds nothing, but it still reaches the end-of-list
            // check below.
            if (bbsReplyArray != null && bbsReplyArray.length2() > 0) {
                for (int i = 0; i < bbsReplyArray.length2(); i++) {
                    JsonNode node = bbsReplyArray.get(i);
                    String id = node.getString("uuid");
                    String bbsId = node.getString("bbsId");
                    String blockId = node.getString("blockId");
                    String replyType = node.getString("replyType");
                    String title = node.getString("title");
                    String content = node.getString("content");
                    String parentId = node.getString("parentId");
                    String floorNumber = node.getString("floorNumber");
                    String createUser = node.getString("createUser");
                    String createTime = node.getString("createTime");
                    String userName = node.getString("createUserName");
                    String headPic = node.getString("headPic");
                    String bbsNum = node.getString("bbsNum");
                    String topNum = node.getString("topNum");
                    JsonNode parentInfoNode = node.getNode("parentInfo");
                    ArticleItem article = new ArticleItem(id, title, headPic, userName, createTime, replyType, content, floorNumber, bbsId, parentId, parentInfoNode);
                    articleAdapter.addItem(article);
                }
            }
            // The 20 here matches pageSize. For example, 20 replies back means more may exist, so
            // the footer resets; 13 back, or no array at all, ends loading.
            if (bbsReplyArray == null || bbsReplyArray.length2() < 20) {
                articleListView.setLoadEnd();
            } else {
                articleListView.resetFooter();
                articleListView.loadComplete();
            }
        } else {
            ToastUtils.show2(this, json.getString("msg"));
        }
    }

    private void initAdapter() {
        articleAdapter = new MyJoinArticleAdapter(this);
        articleListView.setAdapter(articleAdapter);
    }

    /**
     * When online, the request's result goes to MyJoinArticleCallback. When offline, it looks in
     * the cache under "MyJoinArticleActivityList" + articleId + pageIndex; for example, id "abc"
     * on page 2 gives "MyJoinArticleActivityListabc2".
     */
    final void loadArticles() {
        if (isNetworkAvailable()) {
            ApiRequests.getInstance().getBbsReplies(this, sessionId, articleId, pageIndex + "", pageSize + "", new MyJoinArticleCallback(this));
        } else {
            ToastUtils.show2(this, "无网络连接");
            // Cached data is used only when the entry exists and its string form is not empty;
            // otherwise loading ends.
            if (baseCache.getAsJson("MyJoinArticleActivityList" + articleId + pageIndex) != null
                    && !baseCache.getAsJson("MyJoinArticleActivityList" + articleId + pageIndex).toString()
                    .equals("")) {
                handleResponse(baseCache.getAsJson("MyJoinArticleActivityList" + articleId + pageIndex));
            } else {
                articleListView.setLoadEnd();
            }
        }
    }

    /**
     * onResume时重置页码
     */
    @Override
    protected void onResume() {
        super.onResume();
        itemViews.clear(); // rows are built again, with the logged-in state of now
        // Clearing the adapter before reloading page 1 keeps the post and its replies from
        // appearing twice after returning to the screen.
        articleAdapter.clear();
        pageIndex = 1;
        // The footer is reset so that a list that had already reached its end can load again.
        articleListView.resetFooter();
        loadArticles();
    }
}
