/*
 * Menu screen with four tiles. Each tile's click goes to the shared onClick, which opens the
 * matching screen based on the view id.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 组工园地页面
 */
public class WorkGardenActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout knowledgeLayout;
    private RelativeLayout studyPlaceLayout;
    private RelativeLayout connectionLayout;
    private RelativeLayout messageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_garden);

        // Runs before the title bar is built; the listeners are all set here.
        initViews();

        TitleBar title = new TitleBar(this, "组工园地");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        knowledgeLayout = (RelativeLayout)findViewById(R.id.rl_party_knowledge);
        studyPlaceLayout = (RelativeLayout)findViewById(R.id.rl_study_place);
        connectionLayout = (RelativeLayout)findViewById(R.id.rl_connection);
        messageLayout = (RelativeLayout)findViewById(R.id.rl_message);

        knowledgeLayout.setOnClickListener(this);
        studyPlaceLayout.setOnClickListener(this);
        connectionLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_party_knowledge://打开党的知识
                openActivity(PartyKnowledgeActivity.class);
                break;
            case R.id.rl_study_place://学习园地
                // The study area reuses the news reading list and passes id "17" as its "id"
                // extra.
                Bundle args = new Bundle();
                args.putString("id", "17");
                openActivity(NewsReadListActivity.class, args);
                break;
            case R.id.rl_connection://组工通讯
                // Opens the paged issue grid with no extras.
                openActivity(WorkConnectionActivity.class);
                break;
            case R.id.rl_message://组工消息
                // This case has no break and falls through to default, which only breaks, so the
                // outcome is the same.
                openActivity(WorkMessageListActivity.class);
            default:
                break;
        }
    }
}
