/*
 * Expandable list adapter of group titles, each with a list of BbsItem children. groups and
 * children are parallel: children.get(i) holds the items under groups.get(i), so a children list
 * shorter than groups makes getChildrenCount throw for the extra groups. Child rows show two
 * titles and open the article when clicked. Group rows show only the title, with the more layout
 * hidden.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

public class VanguardForumExpandableAdapter
  implements ExpandableListAdapter
{
  private List<String> groups;
  /**
   * Package-visible so VanguardChildClickListener can read the clicked item. The constructor keeps
   * the caller's lists themselves, so later changes to them show up on the next bind.
   */
  List<List<BbsItem>> children;
  Context context;

  public VanguardForumExpandableAdapter(Context context, List<String> groups, List<List<BbsItem>> children)
  {
    this.children = children;
    this.groups = groups;
    this.context = context;
  }

  @Override
  public boolean areAllItemsEnabled()
  {
    // Reports that not all items are enabled, even though isChildSelectable returns true for every
    // child.
    return false;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition)
  {
    return ((List)this.children.get(groupPosition)).get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition)
  {
    // Child ids are only positions within their group, so every group reuses ids 0, 1, 2 and so
    // on.
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
  {
    VanguardChildHolder dynamicChildHolder;
    // A recycled row already carries its VanguardChildHolder as its tag, so findViewById runs only
    // when a row is first inflated.
    if (view == null)
    {
      view = View.inflate(this.context, R.layout.item_vanguard_forum_child, null);
      dynamicChildHolder = new VanguardChildHolder(this);
      dynamicChildHolder.titleOne = ((TextView)view.findViewById(R.id.tv_title_one));
      dynamicChildHolder.titleTwo = ((TextView)view.findViewById(R.id.tv_title_two));
      view.setTag(dynamicChildHolder);
    }
    else
    {
      dynamicChildHolder = (VanguardChildHolder)view.getTag();
    }
    dynamicChildHolder.titleOne.setText(((BbsItem)((List)this.children.get(groupPosition)).get(childPosition)).getTitleOne());
    dynamicChildHolder.titleTwo.setText(((BbsItem)((List)this.children.get(groupPosition)).get(childPosition)).getTitleTwo());
    // A new listener is set on every bind, so a recycled row opens the item it now shows and not
    // the one it held before.
    view.setOnClickListener(new VanguardChildClickListener(this, groupPosition, childPosition));
    return view;
  }

  @Override
  public int getChildrenCount(int groupPosition)
  {
    return ((List)this.children.get(groupPosition)).size();
  }

  @Override
  public long getCombinedChildId(long groupId, long childId)
  {
    // Combined ids are always 0, so rows cannot be told apart by combined id.
    return 0L;
  }

  @Override
  public long getCombinedGroupId(long groupId)
  {
    return 0L;
  }

  @Override
  public Object getGroup(int groupPosition)
  {
    return this.groups.get(groupPosition);
  }

  @Override
  public int getGroupCount()
  {
    return this.groups.size();
  }

  @Override
  public long getGroupId(int groupPosition)
  {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent)
  {
    VanguardGroupHolder forumGroupHolder;
    if (view == null)
    {
      // Group rows use the work connect group layout, so the holder looks up tv_title, view_foot
      // and ll_more there.
      view = View.inflate(this.context, R.layout.item_work_connect_list_group, null);
      forumGroupHolder = new VanguardGroupHolder(this);
      forumGroupHolder.title = ((TextView)view.findViewById(R.id.tv_title));
      forumGroupHolder.footerView = view.findViewById(R.id.view_foot);
      forumGroupHolder.footerView = view.findViewById(R.id.view_foot);
      forumGroupHolder.moreLayout = ((LinearLayout)view.findViewById(R.id.ll_more));
      view.setTag(forumGroupHolder);
    }
    else
    {
      forumGroupHolder = (VanguardGroupHolder)view.getTag();
    }
    // The more layout is always hidden in group headers.
    forumGroupHolder.moreLayout.setVisibility(View.GONE);
    forumGroupHolder.title.setText((String)this.groups.get(groupPosition));
    return view;
  }

  @Override
  public boolean hasStableIds()
  {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }

  @Override
  public boolean isEmpty()
  {
    // Reports false every time, even when groups is empty.
    return false;
  }

  @Override
  public void onGroupCollapsed(int groupPosition)
  {
  }

  @Override
  public void onGroupExpanded(int groupPosition)
  {
  }

  /**
   * Observers are dropped, so the list is never told through this adapter that groups or children
   * changed.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver observer)
  {
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer)
  {
  }
}
