/*
 * Serves the personal screen's role list straight from AppState.roles, reading it again on every
 * call. Rows reuse a view holder, and each row shows the role name. Its marker is green when the
 * roleId equals the activity's workAddress and gray otherwise, and each row gets a click listener
 * for its position.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.json.JsonNode;

/**
 * Lists the roles held in AppState.roles, which PersonalInfoResponseHandler replaces on every
 * successful load.
 */
class RoleListAdapter extends BaseAdapter {
	final PersonalActivity activity;
	
	RoleListAdapter(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return AppState.roles.length2();
	}
	
	@Override
	public Object getItem(int position) {
		return AppState.roles.getItem(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		RoleListViewHolder viewHolder = null;
		// A row is inflated and its holder stored as the tag only when there is no view to
		// recycle. A recycled view gets its holder back from the tag.
		if (convertView == null) {
			v = View.inflate(activity, R.layout.item_change_role, null);
			viewHolder = new RoleListViewHolder(this);
			viewHolder.nameText = (TextView) v.findViewById(R.id.tv_name);
			viewHolder.chooseImage = (ImageView) v.findViewById(R.id.img_choose);
			v.setTag(viewHolder);
		} else {
			v = convertView;
			viewHolder = (RoleListViewHolder) v.getTag();
		}
		JsonNode a = AppState.roles.getItem(position);
		viewHolder.nameText.setText(a.getString("roleName"));
		if(activity.workAddress.equals(AppState.roles.getItem(position).getString("roleId"))) {
			viewHolder.chooseImage.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
		}else{
			viewHolder.chooseImage.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
		}
		// A fresh listener is attached on each bind, so a recycled row acts on its new position.
		v.setOnClickListener(new RoleItemClickListener(this, position));
		return v;
	}
}
