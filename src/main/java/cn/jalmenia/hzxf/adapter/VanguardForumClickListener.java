/*
 * Click handler for one group row of GroupChildAdapter. When clicked, it reads the ForumBlock at
 * the stored position in the adapter's groupItems and starts VanguardForumSecondActivity with that
 * block's id under the key id.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.VanguardForumSecondActivity;
import cn.jalmenia.hzxf.model.ForumBlock;

class VanguardForumClickListener implements android.view.View.OnClickListener
{

	final int position;
	final GroupChildAdapter owner;
	
	VanguardForumClickListener(GroupChildAdapter groupchildadapter, int i)
	{
		super();
		owner = groupchildadapter;
		position = i;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(owner.context, VanguardForumSecondActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("id", ((ForumBlock)owner.groupItems.get(position)).getId());
		intent.putExtras(bundle);
		owner.context.startActivity(intent);
	}
}
