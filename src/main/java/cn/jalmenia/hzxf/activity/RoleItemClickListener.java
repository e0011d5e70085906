/*
 * On click, reads the roleId at this listener's fixed position in AppState.roles and passes it to
 * the personal screen's uploadAvatar.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;

class RoleItemClickListener implements View.OnClickListener {
	final RoleListAdapter adapter;
	final int position;
	
	RoleItemClickListener(RoleListAdapter adapter, int posotion) {
		this.adapter = adapter;
		this.position = posotion;
	}
	
	@Override
	public void onClick(View view) {
		String roleId = AppState.roles.getItem(position).getString("roleId");
		adapter.activity.uploadAvatar(roleId);
	}
}
