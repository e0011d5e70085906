/*
 * Lists the audit records of one type. onCreate inflates the list layout and attaches a
 * ListDataAdapter rendered by TalkRecordHolder. It then reads the "type" extra to set the header
 * text. Every onResume clears the adapter and requests the records of that type with the stored
 * session id, so returning to this screen rebuilds the list from scratch.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.TalkRecordHolder;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.AuditRecordItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**党委审核-进入提醒消息*/
public class TalkRecordListActivity extends BaseActivity {

    private TextView typeView;
    private ListView listView;

    ListDataAdapter<AuditRecordItem> adapter;

    String type;

    private void initViews() {
        typeView = (TextView) findViewById(R.id.tv_type);
        listView = (ListView) findViewById(R.id.lv_talk_record_list);

        adapter = new ListDataAdapter<>();
        adapter.setHolderClass(this, TalkRecordHolder.class); //确定adapter用哪个holder来渲染
        listView.setAdapter(adapter);
    }

    //按类型加载记录列表
    private void loadRecords() {
        // The session id is read again on every load, so a value changed in preferences is picked
        // up at the next resume.
        String sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        ApiRequests.getInstance().getByType2(this, sessionId, type, new RecordListLoadCallback(this));
    }

    private void applyTitle() {
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.size() > 0) {
            type = extras.getString("type");

            // These are the same type codes the detail screen uses; an unknown code leaves the
            // header text as the layout set it.
            switch(type) {
                case "7":
                    typeView.setText("谈话记录");
                    break;
                case "321":
                    typeView.setText("转预备党委意见");
                    break;
                case "311":
                    typeView.setText("转预备总支意见");
                    break;
                case "454":
                    typeView.setText("转正党委意见");
                    break;
                case "455":
                    typeView.setText("转正总支意见");
                    break;
                case "453":
                    typeView.setText("转正支部意见");
                    break;
                default:
                    break;
            }
        }
    }	
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_talk_record_list);

        // initViews must run before applyTitle, which writes to the typeView that initViews looks
        // up.
        initViews();
        applyTitle();
        new TitleBar(this, ""); //公用标题栏
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing first keeps records from being appended again on every resume.
        adapter.clear();
        loadRecords();
    }
    
}
