/*
 * Lists the fragment's categoryNames in the role-choice dialog and marks the row whose index
 * matches the fragment's current jobId. Tapping a row passes that index to RoleItemClickListener,
 * which updates jobId, reloads the members and closes the dialog.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class RoleListAdapter extends BaseAdapter {

    final MyBranchFragment fragment;

    RoleListAdapter(MyBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The row count follows the length of the array, so the array must not be null when the
        // list is drawn.
        return  fragment.categoryNames.length;
    }

    @Override
    public Object getItem(int position) {
        return fragment.categoryNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RoleViewHolder holder;
        // The holder's views are looked up only when a row is inflated, and the holder is kept in
        // the tag for reuse.
        if (convertView == null) {
            convertView = View.inflate(fragment.getContext(), R.layout.item_change_role, null);
            holder = new RoleViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.chooseView = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (RoleViewHolder) convertView.getTag();
        }
        holder.nameView.setText( fragment.categoryNames[position]);
        // The selected row is found by string comparison. For example, jobId "2" turns row 2 green
        // and every other row gray.
        if(fragment.jobId.equals(position+"")){
            holder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
        }else {
            holder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
        }
        // The listener is set again on every bind, so a recycled view reports its current position
        // rather than an old one.
        convertView.setOnClickListener(new RoleItemClickListener(this, position));
        return convertView;
    }



}
