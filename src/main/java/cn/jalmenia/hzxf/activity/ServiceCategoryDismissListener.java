/*
 * When the service-type dialog closes, copies its selected name into serviceTypeLabel and its
 * selected code into reserved1. The submit listener sends that code as serviceType.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class ServiceCategoryDismissListener implements DialogInterface.OnDismissListener {

    final ServiceCategoryClickListener listener;

    ServiceCategoryDismissListener(ServiceCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.activity.serviceTypeLabel.setText(listener.activity.tipDialog.getSelectedName());
        listener.activity.reserved1 = listener.activity.tipDialog.getSelectedCode();
    }
}
