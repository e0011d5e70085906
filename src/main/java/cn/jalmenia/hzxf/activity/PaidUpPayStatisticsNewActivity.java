/*
 * Shows the payment statistics screen in one of two layouts, chosen by the "info" extra. With "1",
 * it builds a list of PayStatisticsItem rows and requests the first page at once. With "2", it
 * builds a date picker, a query button and a load-more list of PayStatisticsOrgItem rows, and
 * sends no request here. The paging fields, the selected time and the keyword are package-private,
 * so the listener and callback classes built with this activity can read and change them.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.adapter2.PayStatisticsHolder;
import cn.jalmenia.hzxf.adapter2.PayStatisticsOrgHolder;
import cn.jalmenia.hzxf.model.PayStatisticsItem;
import cn.jalmenia.hzxf.model.PayStatisticsOrgItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.LoadMoreListView;
import cn.jalmenia.hzxf.view.YearMonthDialog;

public class PaidUpPayStatisticsNewActivity extends BaseActivity {
    ProgressDialog progressDialog;
    String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created and shown before the layout is set, so it covers both branches
        // while the screen is built.
        progressDialog = new ProgressDialog(PaidUpPayStatisticsNewActivity.this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // The session id is read with no default and is passed to every request made from this
        // screen.
        sessionId=PrefsUtil.readString(PaidUpPayStatisticsNewActivity.this, PrefKeys.prefFileName, "sessionid");
        // Only "1" and "2" set a content view; any other value leaves the activity without a
        // layout and only builds the title bar.
        if (getExtraString("info").equals("1")) {
            setContentView(R.layout.activity_paidup_pay_statistics_dzb);
            initDzbView();
            // Paging values are sent as strings, so the first request asks for page "1" with "20"
            // rows.
            ApiRequests.getInstance().getPageByOrgan(PaidUpPayStatisticsNewActivity.this, this.sessionId,pageNo+"",pageSize+"", new PaidUpPayPersonCallback(PaidUpPayStatisticsNewActivity.this));
        } else if (getExtraString("info").equals("2")) {
            setContentView(R.layout.activity_paidup_pay_statistics_dw);
            initUnitView();
        }
        new TitleBar(this, "党费缴纳统计");
    }

    /**
     * The paging cursor starts at page 1 with 20 rows per page; offset starts at 0.
     */
    int pageNo = 1;
    int pageSize = 20;
    int offset = 0;
    LoadMoreListView dzbListView;
    ListDataAdapter<PayStatisticsOrgItem> dzbAdapter;
    private Button queryButton;
    TextView timeText;
    private RelativeLayout chooseTimeLayout;

    private void initUnitView() {
        // This branch sends no request, so the loading dialog is closed straight away.
        progressDialog.dismiss();
        timeText = (TextView) findViewById(R.id.tv_time);
        chooseTimeLayout = (RelativeLayout) findViewById(R.id.rl_choose_time);
        chooseTimeLayout.setOnClickListener(new PaidUpPayDateClickListener(this));
        queryButton = (Button) findViewById(R.id.btn_query);
        queryButton.setOnClickListener(new PaidUpPayQueryClickListener(this));
        // The unit layout uses the same list id as the other layout but binds organisation rows
        // through PayStatisticsOrgHolder.
        dzbListView = (LoadMoreListView) findViewById(R.id.lv_pay_statistics_dzb);
        dzbAdapter = new ListDataAdapter<>();
        dzbAdapter.init(PaidUpPayStatisticsNewActivity.this, PayStatisticsOrgHolder.class);
        dzbListView.setAdapter(dzbAdapter);
        // The footer is set up before the load-more listener is attached.
        dzbListView.initFooter();
        dzbListView.setOnLoadMoreListener(new PaidUpPayLoadMoreListener(this));
    }

    LoadMoreListView secondListView;
    ListDataAdapter<PayStatisticsItem> secondAdapter;

    private void initDzbView() {
        secondListView = (LoadMoreListView) findViewById(R.id.lv_pay_statistics_dzb);
        secondListView.setOnLoadMoreListener(new PaidUpPayNewLoadMoreListener(this));
        secondAdapter = new ListDataAdapter<>();
        secondAdapter.init(PaidUpPayStatisticsNewActivity.this, PayStatisticsHolder.class);
        secondListView.setAdapter(secondAdapter);
    }

    /**
     * The date dialog stays null here; keyword and queryTime start empty until the user picks or
     * queries.
     */
    YearMonthDialog loader = null;
    String keyword = "";

    String queryTime = "";
}
