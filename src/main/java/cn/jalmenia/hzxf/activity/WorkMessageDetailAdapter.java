/*
 * ExpandableListAdapter that reads WorkMessageDetailActivity's groupTitles and groupItems
 * directly. Each group is a news title and its children are HTML strings. Group rows show the
 * title with an arrow that points right when collapsed and down when expanded. Child rows are
 * WebViews that load the child's HTML. Observer registration does nothing, so the adapter cannot
 * signal changes; WorkMessageDetailCallback fills both lists and then sets a new adapter instead.
 */
package cn.jalmenia.hzxf.activity;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class WorkMessageDetailAdapter implements ExpandableListAdapter {
    final WorkMessageDetailActivity activity;

    WorkMessageDetailAdapter(WorkMessageDetailActivity argActivity) {
        this.activity = argActivity;
    }

    /**
     * Observers are neither stored nor notified, so the list refreshes only when a new adapter is
     * set.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return activity.groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupItems must hold a list at every group index. WorkMessageDetailCallback adds exactly
        // one content string per group, so this returns 1 for each group.
        return activity.groupItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.groupItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        GroupViewHolder holder;
        // Recycled views already carry a GroupViewHolder as their tag, so only new views are
        // inflated and have their children looked up.
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_work_message_detail, null);
            holder = new GroupViewHolder(this);

            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.arrowView = (ImageView) view.findViewById(R.id.img_head);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupViewHolder) view.getTag();
        }
        // The arrow is set on every call because a recycled view may come from a group in the
        // other state.
        if (isExpanded == false) {
            holder.arrowView.setBackgroundResource(
                    R.mipmap.icon_triangle_right);
        } else {
            holder.arrowView
                    .setBackgroundResource(R.mipmap.icon_triangle_down);
        }

        holder.titleView.setText(activity.groupTitles.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WebViewHolder holder = null;
        View view = null;
        // Recycled child views reuse the WebView stored in their WebViewHolder tag.
        if (convertView == null) {
            view = View.inflate(activity.getApplicationContext(),
                    R.layout.item_work_msg_detail_child, null);

            holder = new WebViewHolder(this);
            holder.webView = (WebView) view.findViewById(R.id.webview);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (WebViewHolder) view.getTag();
        }

        // These settings and the interface removals below are applied on every call, for new and
        // recycled views alike, before content loads. JavaScript is on, the wide viewport is off,
        // overview mode is on, network images are allowed and password saving is off.
        holder.webView
                .getSettings()
                .setJavaScriptEnabled(
                        true);
        holder.webView
                .getSettings()
                .setUseWideViewPort(
                        false);
        holder.webView
                .getSettings()
                .setLoadWithOverviewMode(
                        true);
        holder.webView
                .getSettings()
                .setBlockNetworkImage(
                        false);
        holder.webView
                .getSettings()
                .setSavePassword(
                        false);

        holder.webView.removeJavascriptInterface("accessibility");
        holder.webView.removeJavascriptInterface("accessibilityTraversal");
        holder.webView
                .removeJavascriptInterface("searchBoxJavaBridge_");
        // The child string is loaded as HTML with a null base URL. For example, group 2, child 0
        // shows the third news entry's content.
        holder.webView.loadDataWithBaseURL(null, activity.groupItems.get(groupPosition).get(childPosition), "text/html",
                "utf-8", null);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable, so taps on WebView rows are not treated as item
        // selections.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty whatever the group count, even before any group exists.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }
}
