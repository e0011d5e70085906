/*
 * Shows one bookmarked group in an expandable list. The "title" extra serves as both the title-bar
 * text and the single group header. The child rows come from the shared AppState.childItemGroups,
 * which must already be filled before this screen opens.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.BbsDetailAdapter;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.util.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectBbsDetailActivity extends BaseActivity {

    private ExpandableListView bbsListView;
    private BbsDetailAdapter bbsAdapter;

    private List<String> titleList = new ArrayList<String>();

    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybbs);
        new TitleBar(this, getExtraString("title"));
        // titleList holds exactly one entry, so the adapter sees a single group.
        titleList.add(getExtraString("title"));
        bbsListView = (ExpandableListView) findViewById(R.id.expand_mybbs);

        initList();
    }

    private void initList() {
        // The adapter reads the static AppState.childItemGroups directly, so whatever another
        // screen last stored there is what gets shown.
        bbsAdapter = new BbsDetailAdapter(this, titleList, AppState.childItemGroups);
        bbsListView.setAdapter(bbsAdapter);

        // The loop runs only for i = 0, expanding the one group that titleList defines.
        for (int i = 0; i < 1; i++) {
            bbsListView.expandGroup(i);
        }
        bbsListView.setOnGroupClickListener(new DetailGroupClickBlocker(this));
    }
}
