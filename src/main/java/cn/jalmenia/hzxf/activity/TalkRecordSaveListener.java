/*
 * After validateFormal passes, this packs the audit form of TalkRecordDetailActivity into a JSON
 * object, shows a saving progress dialog and posts the data through ApiRequests with a
 * SubmitAuditCallback.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.net.ApiRequests;

class TalkRecordSaveListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordSaveListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateFormal()) {
            JSONObject parameter = new JSONObject();
            try {
                parameter.put("operId", activity.operId);
                parameter.put("dyAuditId", activity.dyAuditId);
                // Content and date come from contentEdit3 and timeEdit3, not from the timeEdit
                // that the date picker fills.
                parameter.put("content", activity.contentEdit3.getText().toString());
                parameter.put("auditDate", activity.timeEdit3.getText().toString());
                parameter.put("auditType", activity.type);
                parameter.put("zzqk", activity.zzqk);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.progressDialog.setMessage("保存中...");
            activity.progressDialog.show();
            Map<String, Object> param = new HashMap<>();
            // The whole object is sent as one string under "parameter" through postWithParameter,
            // unlike the submit listener's "jsonStr" and postWithJsonStr.
            param.put("parameter", parameter.toString());
            ApiRequests.getInstance().postWithParameter(activity, activity.sessionId, param, new SubmitAuditCallback(activity));
        }
    }
}
