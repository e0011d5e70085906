/*
 * View holder caching the single title view of one WorkConnectExpandableAdapter child row.
 */
package cn.jalmenia.hzxf.adapter;

import android.widget.TextView;

class WorkConnectChildHolder
{

	TextView title;
	final WorkConnectExpandableAdapter owner;

	WorkConnectChildHolder(WorkConnectExpandableAdapter workconnectexpandableadapter)
	{
		super();
		owner = workconnectexpandableadapter;
	}
}
