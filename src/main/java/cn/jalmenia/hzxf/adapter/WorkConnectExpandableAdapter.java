/*
 * Expandable list adapter of group titles, each with a list of WorkConnectItem children. The items
 * under groups.get(i) are children.get(i), so a children list shorter than groups makes
 * getChildrenCount and getChild throw for the extra groups. Child rows show one title and open the
 * item when clicked. Group rows show the title with the more layout hidden.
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
import cn.jalmenia.hzxf.model.WorkConnectItem;

import java.util.List;

public class WorkConnectExpandableAdapter
  implements ExpandableListAdapter
{
  private List<String> groups;
  /**
   * Package-visible so WorkConnectChildClickListener can look up the clicked item. The constructor
   * stores the caller's lists as they are, not copies.
   */
  List<List<WorkConnectItem>> children;
  Context context;

  public WorkConnectExpandableAdapter(Context context, List<String> groups, List<List<WorkConnectItem>> children)
  {
    this.children = children;
    this.groups = groups;
    this.context = context;
  }

  @Override
  public boolean areAllItemsEnabled()
  {
    // Reports that not all items are enabled, although isChildSelectable returns true for every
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
    // The id is the position inside the group, so the first child of every group has id 0.
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
  {
    WorkConnectChildHolder workConnectChildHolder;
    // Rows are recycled: a new view gets its holder filled once and stored as the tag, and a
    // reused view takes its holder back from that tag.
    if (view == null)
    {
      view = View.inflate(this.context, R.layout.item_work_connect_list_child, null);
      workConnectChildHolder = new WorkConnectChildHolder(this);
      workConnectChildHolder.title = ((TextView)view.findViewById(R.id.tv_title));
      view.setTag(workConnectChildHolder);
    }
    else
    {
      workConnectChildHolder = (WorkConnectChildHolder)view.getTag();
    }
    workConnectChildHolder.title.setText(((WorkConnectItem)((List)this.children.get(groupPosition)).get(childPosition)).getTitle());
    // The listener is replaced on every bind so that a recycled row opens the item now shown in
    // it.
    view.setOnClickListener(new WorkConnectChildClickListener(this, groupPosition, childPosition));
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
    // Combined ids are always 0, for children and for groups alike.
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
    WorkConnectGroupHolder workConnectGroupHolder;
    if (view == null)
    {
      view = View.inflate(this.context, R.layout.item_work_connect_list_group, null);
      workConnectGroupHolder = new WorkConnectGroupHolder(this);
      workConnectGroupHolder.title = ((TextView)view.findViewById(R.id.tv_title));
      workConnectGroupHolder.footerView = view.findViewById(R.id.view_foot);
      workConnectGroupHolder.moreLayout = ((LinearLayout)view.findViewById(R.id.ll_more));
      workConnectGroupHolder.footerView = view.findViewById(R.id.view_foot);
      view.setTag(workConnectGroupHolder);
    }
    else
    {
      workConnectGroupHolder = (WorkConnectGroupHolder)view.getTag();
    }
    // The more layout is always hidden in group headers.
    workConnectGroupHolder.moreLayout.setVisibility(View.GONE);
    workConnectGroupHolder.title.setText((String)this.groups.get(groupPosition));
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
   * Observers are not kept, so the list never hears of data changes through this adapter.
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
