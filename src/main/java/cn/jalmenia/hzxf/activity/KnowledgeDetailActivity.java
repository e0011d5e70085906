/*
 * Shows one of five knowledge sections that share one layout. initViews finds the five section
 * layouts, then showSection reads the int extra "id", makes the matching layout visible and sets
 * the other four to gone. The title bar gets an empty title.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 知识详情页面
 */
public class KnowledgeDetailActivity extends BaseActivity {

    private LinearLayout dutyLayout, chargeLayout, lifeLayout, relationLayout, taskLayout;
    private int selectedId;

    /**
     * 初始化视图
     */
    private void initViews() {
        dutyLayout = (LinearLayout) findViewById(R.id.llayout_duty);
        chargeLayout = (LinearLayout) findViewById(R.id.llayout_charge);
        lifeLayout = (LinearLayout) findViewById(R.id.llayout_life);
        relationLayout = (LinearLayout) findViewById(R.id.llayout_relation);
        taskLayout = (LinearLayout) findViewById(R.id.llayout_task);
    }

    /**
     * 显示页面
     */
    private void showSection() {
        // With null extras or an empty bundle, nothing changes and each layout keeps the
        // visibility set in the layout file.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.size() > 0) {
            // Bundle.getInt returns 0 for a missing key, and 0 or any value outside 1 to 5 matches
            // no case, so the visibility is left as it is. Example: id 4 leaves only
            // relationLayout visible.
            selectedId = extras.getInt("id");
            switch (selectedId) {
                case 1:
                    dutyLayout.setVisibility(View.VISIBLE);
                    chargeLayout.setVisibility(View.GONE);
                    lifeLayout.setVisibility(View.GONE);
                    relationLayout.setVisibility(View.GONE);
                    taskLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    dutyLayout.setVisibility(View.GONE);
                    chargeLayout.setVisibility(View.VISIBLE);
                    lifeLayout.setVisibility(View.GONE);
                    relationLayout.setVisibility(View.GONE);
                    taskLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    dutyLayout.setVisibility(View.GONE);
                    chargeLayout.setVisibility(View.GONE);
                    lifeLayout.setVisibility(View.VISIBLE);
                    relationLayout.setVisibility(View.GONE);
                    taskLayout.setVisibility(View.GONE);
                    break;
                case 4:
                    dutyLayout.setVisibility(View.GONE);
                    chargeLayout.setVisibility(View.GONE);
                    lifeLayout.setVisibility(View.GONE);
                    relationLayout.setVisibility(View.VISIBLE);
                    taskLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    dutyLayout.setVisibility(View.GONE);
                    chargeLayout.setVisibility(View.GONE);
                    lifeLayout.setVisibility(View.GONE);
                    relationLayout.setVisibility(View.GONE);
                    taskLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail);
        // Must run before showSection, whose switch would otherwise dereference null layout
        // fields.
        initViews();
        showSection();
        new TitleBar(this, "");
    }
}
