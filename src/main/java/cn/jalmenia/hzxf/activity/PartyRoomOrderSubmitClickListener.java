/*
 * Submits the party room order. When validateOrder passes, it shows the submit dialog and gathers
 * activity fields and input text into a parameter map. It then passes the map to submitMap, with
 * an OrderOneSubmitCallback for the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;

class PartyRoomOrderSubmitClickListener implements View.OnClickListener {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderSubmitClickListener(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    if (activity.validateOrder()) {
      activity.submitDialog.show();
      Map<String, Object> paramsMap = new HashMap<String, Object>();
      paramsMap.put("ddbStudioId", activity.partyRoomId);
      paramsMap.put("peopleName", activity.name);
      // Sex is sent as the label text shown to the user, not as the sexId code.
      paramsMap.put("peopleSex", activity.sexView.getText().toString().trim());
      paramsMap.put("peoplePhone", activity.phone);
      // Age and political status are read from their input views at submit time and trimmed; the
      // other values come from fields the activity keeps.
      paramsMap
      .put("peopleAge", activity.ageInput.getText().toString().trim());
      paramsMap.put("politicsStatus",
          activity.politicalLandscapeInput.getText().toString().trim());
      paramsMap.put("reason", activity.problemContent);
      // The session id sent is the activity's verifyCodeSessionId field, as it stands.
      paramsMap.put("verifyCodeSessionId", activity.verifyCodeSessionId);
      paramsMap.put("code", activity.verifyCodeInput);
      paramsMap.put("wtlx", activity.problemType);
      paramsMap.put("wtfl", activity.problemSort);
      paramsMap.put("appointmentDate", activity.appointmentTime);
      ApiRequests.getInstance().submitMap(activity,
          paramsMap, new OrderOneSubmitCallback(activity));
    }
  }
}
