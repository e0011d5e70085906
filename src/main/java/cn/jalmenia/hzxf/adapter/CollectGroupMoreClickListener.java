/*
 * Opens the full list for one collection group. The items travel through the static
 * AppState.childItemGroups rather than the intent, so they are assigned before startActivity, and
 * a later tap on another group overwrites them. Only the group name goes into the "title" extra.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyCollectBbsDetailActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.model.BbsGroup;

/**
 * 收藏分组的“更多”：把这一组的子项交给 AppState.childItemGroups（第 0 组即本组条目），打开 MyCollectBbsDetailActivity（"title"）
 */
public class CollectGroupMoreClickListener implements View.OnClickListener {

    final Context context;
    final BbsGroup group;

    public CollectGroupMoreClickListener(Context context, BbsGroup group) {
        this.context = context;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        AppState.childItemGroups = group.getChildren();
        Intent intent = new Intent(context, MyCollectBbsDetailActivity.class);
        intent.putExtra("title", group.getName());
        context.startActivity(intent);
    }
}
