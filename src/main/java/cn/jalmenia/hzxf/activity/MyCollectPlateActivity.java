/*
 * Lists the items of one forum board. The "id" and "name" extras carry the board id and title. The
 * list adapter is set up before the request goes out, so MyCollectPlateCallback has an adapter to
 * fill when the response arrives.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PlateItemHolder;
import cn.jalmenia.hzxf.model.BbsItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBar;

public class MyCollectPlateActivity extends BaseActivity {

    private ListView plateListView;
    private String plateId;
    private String plateName;

    ListDataAdapter<BbsItem> plateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollectplate);
        // plateId is the only request parameter; plateName is used only for the title bar.
        plateId = getExtraString("id");
        plateName = getExtraString("name");
        new TitleBar(this, plateName);
        plateListView = (ListView) findViewById(R.id.lv_content);
        initAdapter();
        loadPlates();
    }

    private void initAdapter() {
        plateAdapter = new ListDataAdapter<BbsItem>();
        // Rows are built by PlateItemHolder; the adapter starts empty.
        plateAdapter.init(this, PlateItemHolder.class);
        plateListView.setAdapter(plateAdapter);
    }

    /**
     * 查询子项列表数据
     */
    public void loadPlates() {
        // Public, so it can be called again to reload the board.
        ApiRequests.getInstance().getBlockById(this, plateId, new MyCollectPlateCallback(this));
    }
}
