/*
 * Sends the first section of TalkRecordDetailActivity on click. After validateOpinion passes, it
 * shows a 提交中... progress dialog. It then packs operId, dyAuditId, the text of contentEdit2 and
 * timeEdit2, and type into a JSON object. The object's string goes out through submitCssdj9, with
 * ResubmitAuditCallback closing the dialog when the reply arrives.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.net.ApiRequests;

class TalkRecordDetailSubmitListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailSubmitListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent and no progress dialog appears unless validateOpinion passes.
        if (activity.validateOpinion()) {
            activity.progressDialog.setMessage("提交中...");
            activity.progressDialog.show();
            JSONObject oparJo = new JSONObject();
            // If any put throws, the stack trace is printed and the keys added up to that point
            // are still sent.
            try {
                oparJo.put("operId", activity.operId);
                oparJo.put("dyAuditId", activity.dyAuditId);
                oparJo.put("content", activity.contentEdit2.getText().toString());
                oparJo.put("auditDate", activity.timeEdit2.getText().toString());
                oparJo.put("auditType", activity.type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, Object> map = new HashMap<String, Object>();
            // The map holds a single entry, parameter, whose value is the whole JSON text.
            map.put("parameter", oparJo.toString());
            ApiRequests.getInstance().submitCssdj9(
                    activity, activity.sessionId, map, new ResubmitAuditCallback(activity));
        }
    }
}
