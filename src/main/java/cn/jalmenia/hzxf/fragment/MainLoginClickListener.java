/*
 * Starts LoginActivity from the owning MainFragment each time the bound view is clicked. The
 * explicit intent is built from the fragment's context and carries no extras.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.LoginActivity;

class MainLoginClickListener
    implements View.OnClickListener
{

    final MainFragment fragment;

    MainLoginClickListener(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
