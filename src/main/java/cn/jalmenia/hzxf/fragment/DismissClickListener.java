/*
 * Click handler that dismisses the fragment's jobDialog, reading that field at click time rather
 * than at construction.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final MyBranchFragment fragment;

    DismissClickListener(MyBranchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        this.fragment.jobDialog.dismiss();
    }
}
