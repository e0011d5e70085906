/*
 * Click handler for one child row of VanguardForumExpandableAdapter. When clicked, it reads the
 * BbsItem at the stored group and child positions from the adapter's children and starts
 * MyJoinArticleActivity with its id under the key id. Positions beyond the current list sizes
 * throw IndexOutOfBoundsException.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyJoinArticleActivity;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.List;

class VanguardChildClickListener implements android.view.View.OnClickListener
{

	final int groupPosition;
	final int childPosition;
	final VanguardForumExpandableAdapter owner;

	VanguardChildClickListener(VanguardForumExpandableAdapter vanguardforumexpandableadapter, int i, int j)
	{
		super();
		owner = vanguardforumexpandableadapter;
		groupPosition = i;
		childPosition = j;
	}

	@Override
	public void onClick(View view)
	{
		 Intent intent = new Intent(owner.context, MyJoinArticleActivity.class);
         Bundle bundle = new Bundle();
         bundle.putString("id", ((BbsItem)((List)owner.children.get(groupPosition)).get(childPosition)).getId());      
         intent.putExtras(bundle);
         owner.context.startActivity(intent);
	}
}
