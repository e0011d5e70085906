package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;

/**
 * Ignores taps unless AppState.roles holds at least two roles.
 */
class MainRoleCountClickListener
    implements View.OnClickListener
{

    final MainFragment fragment;

    MainRoleCountClickListener(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Only offer role switching when the user has more than one role
        if(AppState.roles.length2() > 1)
            fragment.showRoleDialog();
    }
}
