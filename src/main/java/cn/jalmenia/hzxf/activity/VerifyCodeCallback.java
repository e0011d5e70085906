/*
 * Handles the verification-code response for MassAppealActivity: both a and b dismiss codeDialog.
 * On result "0", a stores info.code in the activity's expectedCode and then starts the countdown.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class VerifyCodeCallback extends com.c.a.a.d.a_2<Object> {
    final MassAppealActivity activity;

    VerifyCodeCallback(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        JsonNode object = JsonNode.parse(result);
        String status = object.getString("result");
        // The dialog is dismissed before branching, so it closes for every result. Statuses other
        // than "0" and "1" show nothing further.
        this.activity.codeDialog.dismiss();
        if (status.equals("0")) {
            this.activity.expectedCode = object.getChild("info").getString("code");
            this.activity.startCountdown();
        } else if (status.equals("1")) {
            ToastUtils.show2(this.activity, object.getString("msg"));
        }
    }

    public void b(String message) {
        super.b(message);
        this.activity.codeDialog.dismiss();
    }
}
