/*
 * Click handler for one child row of GroupChildAdapter. When clicked, it reads the BbsItem at the
 * stored group and child positions from the adapter's childItems. It then starts
 * MyJoinArticleActivity with that item's id under the key id.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyJoinArticleActivity;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

class MyJoinArticleClickListener implements android.view.View.OnClickListener
{

	final int groupPosition;
	final int childPosition;
	final GroupChildAdapter owner;
	
	MyJoinArticleClickListener(GroupChildAdapter groupchildadapter, int i, int j)
	{
		super();
		owner = groupchildadapter;
		groupPosition = i;
		childPosition = j;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(owner.context, MyJoinArticleActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("id", ((BbsItem)((List)owner.childItems.get(groupPosition)).get(childPosition)).getId());
		intent.putExtras(bundle);
		owner.context.startActivity(intent);
	}
}
