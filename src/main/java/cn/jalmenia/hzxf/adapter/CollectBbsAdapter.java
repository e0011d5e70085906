/*
 * Shows the user's collections as BbsGroup headers with BbsItem rows below them. Header i takes
 * its name from groups.get(i) and its rows from children.get(i), so both lists must stay
 * index-aligned. Each header's more link hands the whole BbsGroup to
 * CollectGroupMoreClickListener. Each row gets a BbsChildClickListener whose board flag comes from
 * the group name.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.BbsGroup;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

/**
 * 我的收藏列表：“帖子”组和“版块”组
 * 点击帖子打开帖子详情，点击版块打开版块的帖子列表。按所在组区分，不按条目的 type 区分，
 * 因为帖子的 type 也可能是 "2"。
 */
public class CollectBbsAdapter extends BaseExpandableListAdapter {

    private List<BbsGroup> groups;
    private List<List<BbsItem>> children;
    private Context context;

    public CollectBbsAdapter(Context context, List<BbsGroup> groups, List<List<BbsItem>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat in every group and all ids shift when the data changes, so ids are
        // reported as unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Header views are reused, so the more listener and the title are set on every call,
        // replacing whatever an earlier group left on the view.
        if (view == null) {
            view = View.inflate(context, R.layout.item_work_connect_list_group, null);
        }
        // “更多”打开这一组的完整列表（MyCollectBbsDetailActivity）
        view.findViewById(R.id.ll_more).setOnClickListener(new CollectGroupMoreClickListener(context, groups.get(groupPosition)));
        ((TextView) view.findViewById(R.id.tv_title)).setText(groups.get(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_vanguard_forum_child, null);
        }
        BbsItem item = children.get(groupPosition).get(childPosition);
        ((TextView) view.findViewById(R.id.tv_title_one)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_title_two)).setText("");
        // The group name must match exactly. A group named "版块" yields board rows and any other
        // name yields post rows; for example, a row under "帖子" opens MyJoinArticleActivity.
        boolean isBoard = groups.get(groupPosition).getName().equals("版块");
        view.setOnClickListener(new BbsChildClickListener(context, item, isBoard));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
