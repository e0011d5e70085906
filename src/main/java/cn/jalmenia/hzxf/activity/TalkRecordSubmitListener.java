/*
 * After validateInput passes, this sends the talk-record form of TalkRecordDetailActivity as a
 * JSON string under "jsonStr" through postWithJsonStr, shows a saving progress dialog and passes
 * AuditFinishCallback as the callback.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jalmenia.hzxf.net.ApiRequests;

class TalkRecordSubmitListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordSubmitListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            JSONObject parameter = new JSONObject();
            try {
                // operId comes from activity.id here, while the save listener sends
                // activity.operId.
                parameter.put("operId", activity.id);
                parameter.put("talkerId", activity.uuid);
                parameter.put("talkerName", activity.name);
                // developLevel is the type stored by RoleSelectCallback and issueDate is the
                // timeEdit text written by PickerDismissListener; none of the text fields is
                // trimmed.
                parameter.put("developLevel", activity.developLevel);
                parameter.put("title", activity.titleEdit.getText().toString());
                parameter.put("content", activity.contentEdit.getText().toString());
                parameter.put("issueDate", activity.timeEdit.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.progressDialog.setMessage("保存中...");
            activity.progressDialog.show();
            Map<String, Object> param = new HashMap<>();
            param.put("jsonStr", parameter.toString());
            ApiRequests.getInstance().postWithJsonStr(activity, activity.sessionId, param, new AuditFinishCallback(activity));
        }
    }
}
