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
        // writes timeEdit3, not timeEdit2.
        if (activity.secondDialog == null) {
            activity.secondDialog = new YearMonthDayDialog(activity,
                    R.style.transparentFrameWindowStyle);
            activity.secondDialog.setOnDismissListener(new TalkRecordDetailSecondDismissListener(this));
        }
        activity.secondDialog.show();
    }
}
