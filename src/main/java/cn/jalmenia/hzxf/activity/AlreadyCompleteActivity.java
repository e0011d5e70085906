/*
 * Shows a paged list of completed records, filtered by searchKey and fetched through
 * getTypedPageList with the stored session id. Each resume clears the adapter and asks for page 1
 * again. pageNo, pageSize and loadedCount hold the paging state, and loadData sends pageNo and
 * pageSize. A bottom dialog lists four role options and is built only on first use.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.AlreadyCompleteItem;
import cn.jalmenia.hzxf.model.AlreadyCompleteInfo;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

import java.util.ArrayList;
import java.util.List;

public class AlreadyCompleteActivity extends BaseActivity {

    GetMoreListView listView;
    private RelativeLayout sendPeopleLayout;
    TextView sendPeopleText;
    ListDataAdapter<AlreadyCompleteInfo> adapter;

    private String sessionId;

    /**
     * Page to request next; it starts at 1 and is reset to 1 on every resume.
     */
    int pageNo = 1;
    /**
     * Number of rows asked for per page.
     */
    private int pageSize = 20;
    int loadedCount = 0;
    //角色
    String searchKey = "";
    /**
     * Role choices, filled once when the dialog is first built. Each pairs a code with a label;
     * the first pairs an empty code with 全部.
     */
    List<EducationItem> roleOptions = new ArrayList<EducationItem>();
    /**
     * Null until the first showRoleDialog call, then kept and shown again.
     */
    Dialog roleDialog = null;


    private void initViews() {
        sendPeopleLayout = (RelativeLayout) findViewById(R.id.rl_choos_send_people);
        sendPeopleText = (TextView) findViewById(R.id.tv_choose_send_people);
        listView = (GetMoreListView) findViewById(R.id.lv_news_read);
        adapter = new ListDataAdapter<>();
        adapter.init(this, AlreadyCompleteItem.class);
        // GetMoreListView reports requests for more rows to AlreadyCompleteRefreshListener, which
        // receives this activity.
        listView.setOnGetMoreListener(new AlreadyCompleteRefreshListener(AlreadyCompleteActivity.this));
        listView.setAdapter(adapter);
        sendPeopleLayout.setOnClickListener(new AlreadyCompleteClickListener(AlreadyCompleteActivity.this));
    }

    //角色选择的提示框
    final void showRoleDialog() {
        // The options, adapter and window attributes are set up only on the first call, so
        // roleOptions gets its four entries once rather than on each showing.
        if (roleDialog == null) {
            EducationItem education0 = new EducationItem("", "全部");
            EducationItem education1 = new EducationItem("1", "党员");
            EducationItem education2 = new EducationItem("2", "党组织");
            EducationItem education3 = new EducationItem("3", "群众");
            roleOptions.add(education0);
            roleOptions.add(education1);
            roleOptions.add(education2);
            roleOptions.add(education3);
            View view = getLayoutInflater().inflate(R.layout.dialog_select_job, null);
            roleDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            roleDialog.setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ListView roleListView = (ListView) roleDialog
                    .findViewById(R.id.lv_change_role);
            RelativeLayout dismissLayout = (RelativeLayout) roleDialog.findViewById(R.id.rl_dismiss);
            dismissLayout.setOnClickListener(new AlreadyCompleteDismissListener(AlreadyCompleteActivity.this));

            RoleAdapter roleAdapter = new RoleAdapter(AlreadyCompleteActivity.this);
            roleListView.setAdapter(roleAdapter);
            Window dialogWindow = roleDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // The y offset equals the display height, which moves the window toward the bottom;
            // the window uses full width.
            lp.y = getWindowManager().getDefaultDisplay().getHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            roleDialog.onWindowAttributesChanged(lp);
            roleDialog.setCanceledOnTouchOutside(true);
        }
        roleDialog.show();
    }


    final void loadData() {
        showLoading();
        // The session id is reread from preferences on every load, so each page request sends the
        // value stored at that moment.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        // Sends searchKey with pageNo and pageSize, e.g. pageNo 2 with size 20 asks for the second
        // page of up to 20 rows.
        ApiRequests.getInstance().getTypedPageList(AlreadyCompleteActivity.this, sessionId, searchKey, pageNo, pageSize, new AlreadyCompleteCallback(AlreadyCompleteActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_complete);
        initViews();
        new TitleBar(this, "已完成");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the old rows and restarts at page 1 before loading, so returning to the screen
        // rebuilds the list from the first page.
        adapter.clear();
        pageNo = 1;
        loadData();
    }
}
