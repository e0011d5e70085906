/*
 * Closes the owning MainFragment's role dialog when the bound view is clicked, and keeps no other
 * state.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

class MainDismissClickListener
    implements View.OnClickListener
{

    final MainFragment fragment;

    MainDismissClickListener(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.roleDialog.dismiss();
    }
}
