package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;

/**
 * Switches to the tapped role. The role id is looked up in AppState.roles at click time, not
 * when the row was bound.
 */
class MainRoleItemClickListener
    implements View.OnClickListener
{

    final MainRoleListAdapter adapter;
    final int position;

    MainRoleItemClickListener(MainRoleListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // Dismisses the role dialog and shows progress before the load starts.
        adapter.fragment.roleDialog.dismiss();
        adapter.fragment.progressDialog.show();
        adapter.fragment.loadNotices(AppState.roles.getItem(position).getString("roleId"));
    }
}
