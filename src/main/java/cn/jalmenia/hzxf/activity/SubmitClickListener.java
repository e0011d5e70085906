/*
 * Sends the audit form: once validateInput passes, it shows the progress dialog and packs the
 * activity's fields into one JSON object, sent as the "parameter" entry of a map through
 * submitCssdj, with GrowTestSubmitCallback handling the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 提交
 */
class SubmitClickListener implements View.OnClickListener {

    final GrowTestActivity activity;

    SubmitClickListener(GrowTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            activity.progressDialog.show();
            JSONObject obj = new JSONObject();

            try {
                obj.put("operId", activity.growId);
                // A type of "grow" sends "1" and "intro" sends "2"; any other value leaves the
                // type key out.
                if (activity.type.equals("grow")) {        //成长导向表
                    obj.put("type", "1");
                } else if (activity.type.equals("intro")) { //介绍导向表
                    obj.put("type", "2");
                }
                obj.put("auditType", activity.auditType);
                obj.put("auditDate",activity.selectedTime);
                obj.put("dyAuditId", activity.cachedFlag);
                obj.put("content", activity.opinionEdit.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            Map<String, Object> map = new HashMap<String, Object>();
            map.put("parameter", obj.toString());
            ApiRequests.getInstance().submitCssdj(activity, activity.sessionId, map, new GrowTestSubmitCallback(activity));
        }
    }
}
