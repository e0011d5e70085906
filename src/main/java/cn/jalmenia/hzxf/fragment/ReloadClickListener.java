/*
 * Click handler that only calls the fragment's showJobDialog; it makes no data request itself.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{
    final MyBranchFragment fragment;

    ReloadClickListener(MyBranchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        this.fragment.showJobDialog();
    }
}
