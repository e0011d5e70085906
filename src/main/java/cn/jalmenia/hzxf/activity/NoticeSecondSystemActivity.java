package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.DutyAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.NoticeItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.CheckBoxWithListVview;
import cn.jalmenia.hzxf.view.LoadMoreListView;

import java.util.HashMap;
import java.util.Map;

/**
 * System message list, 20 per page, with checkboxes for marking read or deleting several items at
 * once.
 */
public class NoticeSecondSystemActivity extends BaseActivity {

    ProgressDialog progressDialog;
    ListDataAdapter<NoticeItem> adapter;
    LoadMoreListView listView;
    String sessionId;
    int pageNo = 1;
    int pageSize = 20;
    Map<String, String> requestParams = new HashMap<>();
    private Button updateStatusButton;
    private Button deleteButton;

    // 记录选中的,待操作的选项
    public static Map<String, String> selectedItems = new HashMap<>();

    // 记录界面实例是否存在
    public static boolean isRunning = false;

    CheckBoxWithListVview checkBoxWithList;

    private void initViews() {
        checkBoxWithList = (CheckBoxWithListVview) findViewById(R.id.CheckBoxWithListVviewAll);
        checkBoxWithList.setOnCheckedChangeListener(new SystemCheckBoxListener(this));
        listView = (LoadMoreListView) findViewById(R.id.list_noticesecond);
        listView.setOnLoadMoreListener(new NoticeSecondSystemLoadMoreListener(this));
        updateStatusButton = (Button) findViewById(R.id.btn_update_status_news);
        deleteButton = (Button) findViewById(R.id.btn_delete_news);
        updateStatusButton.setOnClickListener(new NoticeSecondReadClickListener(this));
        deleteButton.setOnClickListener(new NoticeSecondDeleteClickListener(this));
    }

    private void initAdapter() {
        adapter = new ListDataAdapter<>();
        adapter.init(this, DutyAdapter.class);
        listView.setAdapter(adapter);
    }

    final void loadNotices() {
        ApiRequests.getInstance().getPagedList(this, sessionId, pageNo + "", pageSize + "",
                new NoticeSecondSystemListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticesecond_system);
        progressDialog = new ProgressDialog(this);
        new TitleBar(this, "系统消息");
        initViews();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the map is static, clearing it here also drops selections made in any other live
        // instance.
        selectedItems.clear();
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        // Clearing and resetting pageNo before loading keeps a resume from appending page 1 to
        // rows already shown.
        adapter.clear();
        pageNo = 1;
        loadNotices();
    }

}
