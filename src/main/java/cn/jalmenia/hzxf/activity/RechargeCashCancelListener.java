/*
 * Backs the cancel button of the cash-payment confirmation built by RechargeSubmitListener. It
 * only dismisses the dialog and never reads the held listener.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class RechargeCashCancelListener implements DialogInterface.OnClickListener {
   final RechargeSubmitListener listener;

    RechargeCashCancelListener(RechargeSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
