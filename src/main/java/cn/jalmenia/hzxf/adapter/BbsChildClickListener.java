/*
 * Turns a tap on a forum row into an activity launch. The isBoard flag fixed at construction picks
 * the target: a board opens MyCollectPlateActivity and a post opens MyJoinArticleActivity. Both
 * receive the item id under "id", and only a board also receives its title under "name".
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyCollectPlateActivity;
import cn.jalmenia.hzxf.activity.MyJoinArticleActivity;
import cn.jalmenia.hzxf.model.BbsItem;

/**
 * 打开一个帖子（MyJoinArticleActivity，"id"），或一个版块的帖子列表（MyCollectPlateActivity，"id" 和 "name"）
 */
public class BbsChildClickListener implements View.OnClickListener {

    final Context context;
    final BbsItem item;
    /** 是否为版块 */
    final boolean isBoard;

    public BbsChildClickListener(Context context, BbsItem item, boolean isBoard) {
        this.context = context;
        this.item = item;
        this.isBoard = isBoard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, isBoard ? MyCollectPlateActivity.class : MyJoinArticleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        if (isBoard) {
            bundle.putString("name", item.getTitle());
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
