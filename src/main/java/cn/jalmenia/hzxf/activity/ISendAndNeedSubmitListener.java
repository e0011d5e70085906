package cn.jalmenia.hzxf.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.config.AppState;

/**
 * Submit button handler for the service/need form. Once validateInput passes, it shows a progress
 * dialog and packs the form values already held on the activity into a JSON object. It then hands
 * the serialized string to submitService.
 */
class ISendAndNeedSubmitListener implements View.OnClickListener {
    final ISendAndNeedActivity activity;

    ISendAndNeedSubmitListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.validateInput()) {
            activity.progressDialog.setMessage("提交中...");
            activity.progressDialog.show();
            JSONObject params = new JSONObject();

            // A JSONException is only printed; submission still goes ahead with whatever keys were
            // added before it.
            try {
                params.put("itemtype", AppState.dutyItemType);
                params.put("name", activity.serviceName);
                params.put("content", activity.serviceContent);
                // placeId holds the code chosen in the service-type dialog, set by
                // ServiceTypeDismissListener.
                params.put("serviceType", activity.placeId);
                params.put("startDate", activity.startTime);
                params.put("endDate", activity.endTime);
                params.put("duration", activity.serviceDuration);
                params.put("contactsName", activity.contactName);
                params.put("contactsPhone", activity.contactPhone);
                params.put("address", activity.serviceAddress);
                params.put("addressPosition", activity.location);
                params.put("sfyxdycj", activity.allowMembers);
                params.put("addressBroad", activity.area);
                params.put("addressSub", activity.remark);
                // allowMembers is compared as the string "1", so it must be non-null; only then
                // are the sign-up limit and deadline sent, otherwise those keys are absent.
                if(activity.allowMembers.equals("1")) {
                    params.put("limitedOfferNum", activity.signCountText);
                    params.put("bmjzDate", activity.deadlineDate);
                }

                // Sent in every submission, regardless of allowMembers.
                params.put("limitedNeedNum", activity.peopleCountText);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.submitService(params.toString());
        }

    }
}
