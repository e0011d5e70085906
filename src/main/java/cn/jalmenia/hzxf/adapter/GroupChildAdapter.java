/*
 * Backs an expandable list with two levels: groups come from a list of ForumBlock and the children
 * of group g come from childItems.get(g), so the two lists are read in parallel by position. Each
 * row view is inflated once, its TextViews are cached in a holder stored as the view's tag, and
 * the row is rebound whenever the list asks for it again. Group and child rows each get a new
 * click listener that carries their positions. Observer registration does nothing, so this adapter
 * never notifies the list when the backing lists change.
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
import cn.jalmenia.hzxf.model.ForumBlock;

import java.util.List;

public class GroupChildAdapter implements ExpandableListAdapter {
	/**
	 * Indexed first by group position, then by child position; it needs an entry for every group,
	 * because getChildrenCount(g) calls childItems.get(g) for each g below getGroupCount().
	 */
	List<List<BbsItem>> childItems;
	List<ForumBlock> groupItems;
	Context context;
	public GroupChildAdapter(Context context,List<ForumBlock> groupItems,List<List<BbsItem>> childItems){
		this.childItems=childItems;
		this.groupItems=groupItems;
		this.context=context;
	}
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childItems.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are just positions, so an item's id changes when items shift, which matches
		// hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Only a new view needs inflating and a holder; a recycled view already carries its holder
		// as its tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_vanguard_forum_child, null);
			ForumTitleHolder holder = new ForumTitleHolder(this);
			holder.titleOne=(TextView)convertView.findViewById(R.id.tv_title_one);
			holder.titleTwo=(TextView)convertView.findViewById(R.id.tv_title_two);
			convertView.setTag(holder);
		}
		// Rebinding runs on both paths, so a recycled row never shows text left over from the
		// child it showed before.
		ForumTitleHolder holder = (ForumTitleHolder)convertView.getTag();
		holder.titleOne.setText(childItems.get(groupPosition).get(childPosition).c());
		holder.titleTwo.setText(childItems.get(groupPosition).get(childPosition).d());
		// The listener is replaced on every bind, so a recycled row reports the positions it shows
		// now, for example group 2, child 0, not the ones it was created for.
		convertView.setOnClickListener(new MyJoinArticleClickListener(this, groupPosition, childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childItems.get(groupPosition).size();
	}

	@Override
	public long getCombinedChildId(long groupId, long childId) {
		return 0;
	}

	@Override
	public long getCombinedGroupId(long groupId) {
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupItems.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groupItems.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_work_connect_list_group, null);
			ForumTitleFooterHolder holder = new ForumTitleFooterHolder(this);
			holder.title=(TextView)convertView.findViewById(R.id.tv_title);
			holder.footerView=convertView.findViewById(R.id.view_foot);
			holder.footerView=convertView.findViewById(R.id.view_foot);
			holder.moreLayout=(LinearLayout)convertView.findViewById(R.id.ll_more);
			convertView.setTag(holder);
		}
		ForumTitleFooterHolder holder = (ForumTitleFooterHolder)convertView.getTag();
		// Hidden on each bind, whether the view is new or recycled.
		holder.moreLayout.setVisibility(View.GONE);
		holder.title.setText(groupItems.get(groupPosition).b());
		// Same per-bind replacement as for child rows, so clicks map to the group shown now.
		convertView.setOnClickListener(new VanguardForumClickListener(this, groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}
	
	@Override
	public boolean isEmpty() {
		return false;
	}
}
