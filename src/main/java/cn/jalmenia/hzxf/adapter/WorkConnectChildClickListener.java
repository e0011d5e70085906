/*
 * Click handler for one child row of WorkConnectExpandableAdapter. When clicked, it reads the
 * WorkConnectItem at the stored group and child positions. An item with an empty dirUrl opens
 * WorkConnectDetailsActivity with its id. Any other item opens NewsReadActivity with type 8 and
 * its dirUrl.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.NewsReadActivity;
import cn.jalmenia.hzxf.activity.WorkConnectDetailsActivity;
import cn.jalmenia.hzxf.model.WorkConnectItem;

import java.util.List;

class WorkConnectChildClickListener implements android.view.View.OnClickListener
{

	final int groupPosition;
	final int childPosition;
	final WorkConnectExpandableAdapter owner;

	WorkConnectChildClickListener(WorkConnectExpandableAdapter workconnectexpandableadapter, int i, int j)
	{
	
		super();
		owner = workconnectexpandableadapter;
		groupPosition = i;
		childPosition = j;
	}

	@Override
	public void onClick(View view)
	{
		Bundle bundle = new Bundle();
		// getDirUrl must not return null, since equals is called on its result.
		WorkConnectItem item = (WorkConnectItem)((List)owner.children.get(groupPosition)).get(childPosition);
		// An article with no page address opens in WorkConnectDetailsActivity by its id.
		if (item.getDirUrl().equals("")) {
			bundle.putString("id", item.getId());
			Intent detail = new Intent(owner.context, WorkConnectDetailsActivity.class);
			detail.putExtras(bundle);
			owner.context.startActivity(detail);
			return;
		}
		// The item is read again at the same positions, so this is the same item whose dirUrl was
		// found non-empty above.
		bundle.putInt("type", 8);
		bundle.putString("dirUrl", ((WorkConnectItem)((List)owner.children.get(groupPosition)).get(childPosition)).getDirUrl());
		Intent intent = new Intent(owner.context, NewsReadActivity.class);
		intent.putExtras(bundle);
		owner.context.startActivity(intent);
	}
}
