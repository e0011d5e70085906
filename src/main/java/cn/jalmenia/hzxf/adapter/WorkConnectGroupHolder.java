/*
 * View holder caching the title, more layout and footer view of one WorkConnectExpandableAdapter
 * group row.
 */
package cn.jalmenia.hzxf.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class WorkConnectGroupHolder
{

	TextView title;
	LinearLayout moreLayout;
	View footerView;
	final WorkConnectExpandableAdapter owner;

	WorkConnectGroupHolder(WorkConnectExpandableAdapter workconnectexpandableadapter)
	{
	
		super();
		owner = workconnectexpandableadapter;
	}
}
