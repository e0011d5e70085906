/*
 * Caches a role row's name text and choice marker so RoleListAdapter rebinds recycled rows without
 * searching views.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.ImageView;
import android.widget.TextView;

class RoleListViewHolder {
	final RoleListAdapter adapter;
	
	RoleListViewHolder(RoleListAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView nameText;
	ImageView chooseImage;
}
