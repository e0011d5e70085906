/*
 * View holder caching two title views for one GroupChildAdapter row.
 */
package cn.jalmenia.hzxf.adapter;

import android.widget.TextView;

class ForumTitleHolder
{

	TextView titleOne;
	TextView titleTwo;
	final GroupChildAdapter owner;
	
	ForumTitleHolder(GroupChildAdapter groupchildadapter)
	{
		super();
		owner = groupchildadapter;
	}
}
