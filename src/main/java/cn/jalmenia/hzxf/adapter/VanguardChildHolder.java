/*
 * View holder caching the two title views of one VanguardForumExpandableAdapter child row.
 */
package cn.jalmenia.hzxf.adapter;

import android.widget.TextView;

class VanguardChildHolder
{

	TextView titleOne;
	TextView titleTwo;
	final VanguardForumExpandableAdapter owner;

	VanguardChildHolder(VanguardForumExpandableAdapter vanguardforumexpandableadapter)
	{
		super();
		owner = vanguardforumexpandableadapter;
	}
}
