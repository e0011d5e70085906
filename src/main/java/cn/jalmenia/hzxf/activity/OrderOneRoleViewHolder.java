/*
 * Caches the name text and check image of one option row so the adapter can rebind recycled rows
 * without new lookups.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 选项viewholder
 * 
 *
 */
class OrderOneRoleViewHolder {

    final OrderOneRoleAdapter adapter;
    
    ImageView chooseView;
	
	TextView nameView;
    
    OrderOneRoleViewHolder(OrderOneRoleAdapter adapter) {
        this.adapter= adapter;
    }
}
