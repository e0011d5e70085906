/*
 * View holder caching a title, a more layout and a footer view for one GroupChildAdapter row.
 */
package cn.jalmenia.hzxf.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ForumTitleFooterHolder
{

	TextView title;
	LinearLayout moreLayout;
	View footerView;
	final GroupChildAdapter owner;

	ForumTitleFooterHolder(GroupChildAdapter groupchildadapter)
	{
	
		super();
		owner = groupchildadapter;
	}
}
