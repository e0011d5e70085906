/*
 * Opens a YearMonthDayDialog in the transparent frame style and attaches a DialogDismissListener,
 * so the picked date is written back to the activity once the dialog is dismissed.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class EvaluateMenuClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateMenuClickListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final YearMonthDayDialog dialog = new YearMonthDayDialog(activity.context,
                R.style.transparentFrameWindowStyle);
        dialog.setOnDismissListener(new DialogDismissListener(this,dialog));
        dialog.show();
    }
}
