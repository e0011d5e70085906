/*
 * Click handler that dismisses the Dialog given to its constructor; the clicked View is ignored.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener
{
    final MyBranchFragment fragment;
    final Dialog dialog;

    CancelDialogListener(MyBranchFragment fragment, Dialog dialog)
    {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
