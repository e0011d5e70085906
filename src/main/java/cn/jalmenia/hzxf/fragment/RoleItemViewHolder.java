/*
 * Caches a role row's name text and marker image, so MainRoleListAdapter avoids repeating
 * findViewById for recycled rows.
 */
package cn.jalmenia.hzxf.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class RoleItemViewHolder
{

    final MainRoleListAdapter adapter;
    ImageView chooseView;
    TextView nameView;

    RoleItemViewHolder(MainRoleListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
