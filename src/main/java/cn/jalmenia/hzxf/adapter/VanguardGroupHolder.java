/*
 * View holder caching the title, footer view and more layout of one VanguardForumExpandableAdapter
 * group row.
 */
package cn.jalmenia.hzxf.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class VanguardGroupHolder
{

	TextView title;
	View footerView;
	LinearLayout moreLayout;
	final VanguardForumExpandableAdapter owner;
	
	VanguardGroupHolder(VanguardForumExpandableAdapter vanguardforumexpandableadapter)
	{
		super();
		owner = vanguardforumexpandableadapter;
	}
}
