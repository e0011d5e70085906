/*
 * Binds an activity's title bar views by id: it sets the title text and makes the back area finish
 * the activity. The three-argument constructor also shows the right-hand label and sends its
 * clicks to whatever TitleBarListener setListener supplied, so the listener can be set after
 * construction. The activity's layout must contain these views, because the lookups are used
 * without null checks.
 */
package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

public class TitleBar {
    private Activity activity;
    public TitleBarListener listener;//右按钮监听
    public TitleBar(Activity activity,String title){
        this.activity = activity;
        RelativeLayout rl_back = (RelativeLayout) activity.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) activity.findViewById(R.id.tv_title);
        //设置标题
        tv_title.setText(title);
        rl_back.setOnClickListener(new BackClickListener(this,activity));
    }
    public TitleBar(Activity activity,String title,String rightStr){
        this.activity = activity;
        RelativeLayout rl_back = (RelativeLayout) activity.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) activity.findViewById(R.id.tv_title);
        TextView tv_right = (TextView) activity.findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(rightStr);
        //设置标题
        tv_title.setText(title);
        rl_back.setOnClickListener(new FinishClickListener(this,activity));
        tv_right.setOnClickListener(new RightClickListener(this));
    }
    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
