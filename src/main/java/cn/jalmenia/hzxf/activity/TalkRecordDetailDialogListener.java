/*
 * On click, shows the activity's first date dialog; that dialog's dismiss listener copies the
 * chosen date into timeEdit2.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class TalkRecordDetailDialogListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailDialogListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created on the first click only and kept in activity.dialog. Later clicks
        // reopen the same instance, which still holds its last date.
        if (activity.dialog == null) {
            activity.dialog = new YearMonthDayDialog(activity,
                    R.style.transparentFrameWindowStyle);
            activity.dialog.setOnDismissListener(new TalkRecordDetailDialogDismissListener(this));
        }
        activity.dialog.show();
    }
}
