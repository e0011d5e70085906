/*
 * Holds the name and choice-icon views for one role row. RoleListAdapter fills both fields after
 * inflating the row.
 */
package cn.jalmenia.hzxf.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class RoleViewHolder {
    ImageView chooseView;
     TextView nameView;
    final RoleListAdapter adapter;

    RoleViewHolder(RoleListAdapter adapter) {
        this.adapter = adapter;
    }
}
