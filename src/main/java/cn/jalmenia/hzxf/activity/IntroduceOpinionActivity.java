/*
 * Lists introducer opinions. onCreate finds the list view, attaches an adapter whose rows use
 * OpinionItemAdapter, and requests the list with the stored session id; filling the list is left
 * to OpinionListCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.OpinionItemAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.OpinionItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

public class IntroduceOpinionActivity extends BaseActivity {

    private ListView opinionList;

    ListDataAdapter<OpinionItem> opinionAdapter;

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        opinionAdapter = new ListDataAdapter<OpinionItem>();
        opinionAdapter.setItemClass(this, OpinionItemAdapter.class);
        opinionList.setAdapter(opinionAdapter);
    }

    /**
     * 加载介绍人意见
     */
    private void loadOpinions() {
        // The session id is reread on each load, and is empty when none is stored.
        String sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        ApiRequests.getInstance().getGrowOpinionList(this, sessionId, "2", new OpinionListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_opinion);
        // Must be found before initAdapter, which sets the adapter on this view.
        opinionList = (ListView) findViewById(R.id.lv_grow_opinion);
        new TitleBar(this, "介绍人意见");
        initAdapter();
        loadOpinions();
    }
}
