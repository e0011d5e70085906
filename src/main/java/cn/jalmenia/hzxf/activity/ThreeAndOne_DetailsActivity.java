/*
 * Shows one item's title and content plus its comment list. onCreate reads the session id from
 * preferences and the "title" and "id" extras. It then binds the views, attaches a ListDataAdapter
 * rendered by CommentHolder, and loads the data. loadData shows a loading indicator and sends two
 * requests with the same session id and item id, one for the details and one for the comments,
 * each with its own callback. onResume calls loadData again, so right after creation both requests
 * are sent twice.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.CommentHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CommentItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;

/**三会一课二级界面，点击进入，显示各种内容
 * (text非重复：标题、内容)
 * (ListView重复：评论)*/
public class ThreeAndOne_DetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_threeandonedetails);

        new TitleBar(this, ""); //公用标题栏

        sessionId = PrefsUtil.readString(context, PrefKeys.prefFileName, "sessionid");

        title = getExtraString("title");
        id = getExtraString("id");

        initViews(); //初始化控件
        // initAdapter must follow initViews, because it sets the adapter on the commentList that
        // initViews binds.
        initAdapter(); //初始化适配器，设置ListView的Adapter
        loadData(); //填充数据，网络显示
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_threeanonedetails_title);

        //内容非重复，不用Listview
        contentView =(TextView) findViewById(R.id.tv_cotent);
        //评论重复，用ListView
        commentList = (MyListView) findViewById(R.id.list_comment);
        // The embedded list is made non-focusable so it does not take focus when the screen opens.
        commentList.setFocusable(false);

        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        commentLayout.setOnClickListener(new ThreeAndOneCommentClickListener(this));
    }

    private void loadData() {
        showLoading(); //加载动画

        ApiRequests.getInstance().getByUuid12(this, sessionId, id, new ThreeAndOneDetailsLoadCallback(this));
        ApiRequests.getInstance().getItemById(this, sessionId, id, new ThreeAndOneCommentsLoadCallback(this));
    }

    private void initAdapter() {
        adapter = new ListDataAdapter<>();
        adapter.setHolderClass(this, CommentHolder.class);

        commentList.setAdapter(adapter);
    }

    //重载onResume方法是为了重新加载数据
    @Override
    protected void onResume() {
        super.onResume();

        loadData();
    }

    TextView titleView;
    TextView contentView;

    private MyListView commentList;
    private LinearLayout commentLayout;

    ListDataAdapter<CommentItem> adapter;

    String title;
    String id;
    private String sessionId;
}
