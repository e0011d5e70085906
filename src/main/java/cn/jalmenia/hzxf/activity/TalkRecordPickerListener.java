/*
 * Opens a YearMonthDayDialog for TalkRecordDetailActivity and creates the dialog and its
 * PickerDismissListener on the first click only. Later clicks show the same dialog again, and each
 * dismissal writes its date into timeEdit.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class TalkRecordPickerListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;
    YearMonthDayDialog dialog;

    TalkRecordPickerListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (dialog == null) {
            dialog = new YearMonthDayDialog(activity, R.style.transparentFrameWindowStyle);
            dialog.setOnDismissListener(new PickerDismissListener(this));
        }
        dialog.show();
    }
}
