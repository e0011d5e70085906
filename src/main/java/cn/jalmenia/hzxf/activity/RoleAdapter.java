/*
 * Lists the role options in the publisher-role dialog. A tap switches the search to that role and
 * reloads the results from the first page.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 已完成页面的发布人角色选项：点一项即按该角色从第一页重新查询
 */
class RoleAdapter extends BaseAdapter implements View.OnClickListener {

    final AlreadyCompleteActivity activity;

    RoleAdapter(AlreadyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.roleOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.roleOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused when offered; each binding below resets the text, icon, tag and
            // listener, so a recycled row shows nothing from its old position.
            convertView = View.inflate(activity, R.layout.item_change_role, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(activity.roleOptions.get(position).getName());
        // Only the option whose id equals searchKey gets the green icon. searchKey must not be
        // null here, or equals throws.
        if (activity.searchKey.equals(activity.roleOptions.get(position).getId())) {
            convertView.findViewById(R.id.img_choose).setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
        } else {
            convertView.findViewById(R.id.img_choose).setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
        }
        // The position is stored in the tag so that onClick, which is shared by every row, can
        // find its option.
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        activity.searchKey = activity.roleOptions.get(position).getId();
        activity.sendPeopleText.setText(activity.roleOptions.get(position).getName());
        activity.roleDialog.dismiss();
        // Redrawing moves the green mark to the new choice.
        notifyDataSetChanged();
        // Page number and adapter are reset before loadData, so the new role's results start at
        // page one instead of being appended to the old role's.
        activity.pageNo = 1;
        activity.adapter.clear();
        activity.loadData();
    }
}
