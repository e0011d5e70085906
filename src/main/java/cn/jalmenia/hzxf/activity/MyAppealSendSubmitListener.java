/*
 * Sends the appeal form. When checkInput passes, it shows a progress message and copies thirteen
 * MyAppealSendActivity fields into a JSONObject under the request's key names. It then hands the
 * JSON text to submitAppeal. When checkInput fails, nothing is shown or sent.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class MyAppealSendSubmitListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    MyAppealSendSubmitListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            // The loading dialog opened here is closed by MyAppealSendSubmitCallback.
            activity.loadingDialog.setMessage("提交中...");
            activity.loadingDialog.show();

            JSONObject object = new JSONObject();
            // JSONObject.put throws JSONException only for a null key or a non-finite number. In
            // that case the exception is printed and the partly filled object is still submitted.
            try {
                // 请求参数，JSON串
                object.put("limitedOfferNum", activity.allowCount);  // 名额
                object.put("name", activity.serviceName);  // 服务名称
                object.put("content", activity.serviceContent);  // 服务内容
                // reserved1 holds the category code set by ServiceCategoryDismissListener. area
                // and streetCode below come from AreaPickCallback.
                object.put("serviceType", activity.reserved1);  // 服务类别
                object.put("startDate", activity.startTime);  // 开始时间
                object.put("endDate", activity.endTime);  // 结束时间
                object.put("duration", activity.serviceDuration);  // 时长
                object.put("contactsName", activity.contactPerson);  // 联系人
                object.put("contactsPhone", activity.contactType);  // 联系电话
                object.put("address", activity.servicePlace);  // 地点
                object.put("addressPosition", activity.servicePlaceLocation);  // 坐标
                object.put("addressBroad", activity.area);  // 区县
                object.put("addressSub", activity.streetCode);  // 街道
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.submitAppeal(object.toString());
        }
    }
}
