/*
 * Feeds an ExpandableListView with titled groups of BbsItem rows, and hides the more link in each
 * group header. The rows for group i come from children.get(i), so the two lists must stay the
 * same length and in the same order; getGroupCount reads only groups. Each child view gets a fresh
 * BbsChildClickListener. It opens a board list for rows under a group titled "版块" and a post for
 * rows under any other title.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

/**
 * 帖子分组列表：组标题和每组的帖子标题，点击帖子打开帖子详情
 * groups and children are parallel lists indexed by group position.
 */
public class BbsExpandableAdapter extends BaseExpandableListAdapter {

    private List<String> groups;
    List<List<BbsItem>> children;
    Context context;

    public BbsExpandableAdapter(Context context, List<String> groups, List<List<BbsItem>> children) {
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
        // Ids are just positions, so they change whenever the lists change; that is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_work_connect_list_group, null);
        }
        // The link is hidden on every bind, including recycled headers, so this list never shows
        // the more link.
        view.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(groups.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_vanguard_forum_child, null);
        }
        // Recycled views are rebound in full: both texts are reset and the old click listener is
        // replaced, so a reused row never keeps another item's target.
        BbsItem item = children.get(groupPosition).get(childPosition);
        ((TextView) view.findViewById(R.id.tv_title_one)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_title_two)).setText("");
        // 收藏的“版块”组（MyCollectBbsDetailActivity）打开版块的帖子列表
        view.setOnClickListener(new BbsChildClickListener(context, item, groups.get(groupPosition).equals("版块")));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
