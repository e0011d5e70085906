/*
 * Opens MyAppealSendActivity from the owning MyAppealFragment on each click of the bound view. The
 * intent is built from the fragment's context and carries no extras.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyAppealSendActivity;

class MyAppealSendClickListener
    implements View.OnClickListener
{

    final MyAppealFragment fragment;

    MyAppealSendClickListener(MyAppealFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.getContext(), MyAppealSendActivity.class);
        fragment.startActivity(intent);
    }
}
