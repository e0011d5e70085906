/*
 * Whenever the service-type dialog closes, for any reason, copies its selected name into the label
 * and its selected code into placeId, which the submit handler sends as serviceType.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class ServiceTypeDismissListener implements android.content.DialogInterface.OnDismissListener {
    final ServiceTypeClickListener owner;

    ServiceTypeDismissListener(ServiceTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.serviceTypeLabel.setText(this.owner.activity.areaPicker.getSelectedName());
        owner.activity.placeId = this.owner.activity.areaPicker.getSelectedCode();
    }
}
