/*
 * Applies the choice of one row in the role dialog. It stores the row's index as the fragment's
 * jobId, reloads the members and closes the dialog.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

class RoleItemClickListener implements View.OnClickListener {
    final RoleListAdapter adapter;
    final int position;

    RoleItemClickListener(RoleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both branches give the position as a decimal string. For example, row 0 gives "0" and
        // row 3 gives "3".
        if (position == 0) {
            adapter.fragment.jobId = "0";
        } else {
            adapter.fragment.jobId = position + "";
        }
        // Members are reloaded after jobId has been set, so the load sees the new filter, and the
        // dialog is then dismissed.
        adapter.fragment.loadMembers();
        adapter.fragment.jobDialog.dismiss();
    }
}
