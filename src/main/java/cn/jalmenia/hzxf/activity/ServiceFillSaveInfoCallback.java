/*
 * Callback for the first of two save steps. On result "0" it stores picUrl from the info node,
 * builds the form JSON with buildSubmitJson and sends it as jsonStr. With an empty recordId it
 * goes through submitForm with ServiceFillSubmitCallback; otherwise through submitWithUuid with
 * ServiceFillSaveCallback. Any other result only shows the message and sends nothing more.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceFillSaveInfoCallback extends a_2<Object>  {
        final ServiceFillInformationActivity activity;

        ServiceFillSaveInfoCallback(ServiceFillInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            // Closed here even though a second request may follow; the follow-up callbacks dismiss
            // it again when they finish.
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                JsonNode data = jsonNode.getNode("info");
                // Stored on the activity before buildSubmitJson is called on the next lines.
                activity.picUrl = data.getString("picUrl");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("jsonStr", activity.buildSubmitJson());
                // An empty recordId selects a new submission; any other value updates that record.
                if (activity.recordId.equals("")) {
                    ApiRequests.getInstance().submitForm(activity, activity.sessionId, params, new ServiceFillSubmitCallback(activity));
                } else {
                    ApiRequests.getInstance().submitWithUuid(activity, activity.sessionId, activity.recordId, params, new ServiceFillSaveCallback(activity));
                }
            } else {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
            }
        }

        @Override
        public void b(String msg) {
            super.b(msg);
            activity.progressDialog.dismiss();
        }
    }
