/*
 * Click handler that closes optionDialog, the one dialog the activity reuses for both the
 * problemType and problemSort choices.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 关闭通用对话框
 * 
 *
 */
class OrderTwoDismissListener implements View.OnClickListener {

    final PartyRoomOrderTwoActivity activity;
    
    OrderTwoDismissListener(PartyRoomOrderTwoActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.optionDialog.dismiss();
    }
}
