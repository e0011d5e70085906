/*
 * Reuses BbsExpandableAdapter unchanged, so rows, group headers and the board check on the group
 * title behave exactly as they do there.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;

import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

/**
 * 收藏分组的全部帖子：一个组标题和它的帖子，点击帖子打开帖子详情
 */
public class BbsDetailAdapter extends BbsExpandableAdapter {

    public BbsDetailAdapter(Context context, List<String> groups, List<List<BbsItem>> children) {
        super(context, groups, children);
    }
}
