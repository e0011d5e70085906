/*
 * Backs a list with one row per entry of AppState.roles. Each row shows the role name and a green
 * or gray marker, depending on whether its roleId equals the fragment's currentRoleId. Each row
 * also gets a MainRoleItemClickListener for its position. Rows are recycled through a
 * RoleItemViewHolder kept in the view's tag.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.json.JsonNode;

/**
 * Lists roles straight from AppState.roles. Count and items are read live, so replacing that
 * field changes what the next getView pass shows.
 */
class MainRoleListAdapter extends BaseAdapter {
    final MainFragment fragment;

    MainRoleListAdapter(MainFragment fragment){
    	super();
    	this.fragment = fragment;
    }

    @Override
    public int getCount(){
        return AppState.roles.length2();
    }

    @Override
    public Object getItem(int position){
        return AppState.roles.getItem(position);
    }

    @Override
    public long getItemId(int position){
    	// The position doubles as the id, so an id only refers to the same role while
    	// AppState.roles is not replaced.
    	return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup){
    	RoleItemViewHolder holder;
    	// A null view means there is no row to recycle: the layout is inflated and its two child
    	// views are cached in a holder set as the tag. Otherwise the holder comes back from the
    	// tag.
    	if(view == null){
    		view = View.inflate(fragment.getContext(), R.layout.item_change_role, null);
    		holder = new RoleItemViewHolder(this);
    		holder.nameView = (TextView)view.findViewById(R.id.tv_name);
    		holder.chooseView = (ImageView)view.findViewById(R.id.img_choose);
    		view.setTag(holder);
    	}else{
    		holder = (RoleItemViewHolder)view.getTag();
    	}
    	JsonNode role = AppState.roles.getItem(position);
    	holder.nameView.setText(role.getString("roleName"));
    	// equals is called on this value, so fragment.currentRoleId must already be set, for
    	// example by MainRoleInfoCallback or MainUserInfoCallback, before rows bind.
    	String currentRoleId = fragment.currentRoleId;
    	String roleId = AppState.roles.getItem(position).getString("roleId");
    	// Highlight the role that is currently active
    	if(currentRoleId.equals(roleId)){
    		holder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
    	}else{
    		holder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
    	}
    	// A new listener is attached on every bind, replacing the one left from the row's previous
    	// position.
    	view.setOnClickListener(new MainRoleItemClickListener(this, position));
    	return view;
    }
}
