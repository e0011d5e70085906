/*
 * Lists records that match the contact name, phone and acceptance number passed in the intent, and
 * reloads them from the server each time the screen resumes. AcceptEvaluateHolder renders the rows
 * through a generic adapter, and EvaluateListResponseHandler receives the response.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.AcceptEvaluateHolder;
import cn.jalmenia.hzxf.model.AppealItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class AccecpEvaluateListActivity extends BaseActivity {
    private ListView listView;
    ListDataAdapter<AppealItem> adapter;
    private String sessionId;
    //全选
    private CheckBox selectAllCheck;
    private TextView totalCountText;
    Button evaluateButton;

    private String contactsName = "";
    private String contactsPhone = "";
    private String acceptanceNumber = "";
    String filter = "";

    /**
     * The search criteria come from the name, phone and number extras and are sent unchanged with
     * each load.
     */
    private void initViews() {
        contactsName = getExtraString("name");
        contactsPhone = getExtraString("phone");
        acceptanceNumber = getExtraString("number");
        listView = (ListView) findViewById(R.id.lv_news_read);
        adapter = new ListDataAdapter<>();
        adapter.init(this, AcceptEvaluateHolder.class);
        listView.setAdapter(adapter);
        selectAllCheck = (CheckBox) findViewById(R.id.cb_choose_all);
        totalCountText = (TextView) findViewById(R.id.tv_total_count);
        evaluateButton = (Button)findViewById(R.id.btn_evauate);
        evaluateButton.setOnClickListener(new EvaluateListCompleteClickListener(AccecpEvaluateListActivity.this));
    }

    private void loadList() {
        // Clearing first drops the rows of the previous load before the new request goes out.
        adapter.clear();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("contactsName",contactsName);
        params.put("contactsPhone",contactsPhone);
        params.put("acceptanceNumber",acceptanceNumber);
        ApiRequests.getInstance().submitCssdj5(this, sessionId, params, new EvaluateListResponseHandler(AccecpEvaluateListActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accecp_evaluate_list);
        // The session id is read here, before onResume triggers the first load that sends it.
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        new TitleBar(this, "服务评价");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on every return from another screen, so the list is fetched
        // again each time.
        loadList();
    }
}
