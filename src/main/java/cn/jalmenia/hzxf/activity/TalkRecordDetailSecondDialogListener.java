package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class TalkRecordDetailSecondDialogListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailSecondDialogListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Built once and reused, so reopening keeps the last chosen date; its dismiss listener
        // writes secondDateText, not dateText.
        if (activity.secondDateDialog == null) {
            activity.secondDateDialog = new YearMonthDayDialog(activity,
                    R.style.transparentFrameWindowStyle);
            activity.secondDateDialog.setOnDismissListener(new TalkRecordDetailSecondDismissListener(this));
        }
        activity.secondDateDialog.show();
    }
}
