/*
 * Ends a MassAppealActivity submission: both a(request, result, cookie) and b(message) dismiss
 * submitDialog. a then shows the server message and finishes the activity only when result is "0".
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class SubmitCallback extends com.c.a.a.d.a_2<Object> {
    final MassAppealActivity activity;

    SubmitCallback(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        this.activity.submitDialog.dismiss();
        JsonNode object = JsonNode.parse(result);
        if (object.getString("result").equals("0")) {
            ToastUtils.show2(this.activity, object.getString("msg"));
            this.activity.finish();
            return;
        }
        // Any other result shows the message but leaves the activity open.
        ToastUtils.show2(this.activity, object.getString("msg"));
    }

    public void a() {
        super.a();
    }

    public void b(String message) {
        super.b(message);
        this.activity.submitDialog.dismiss();
    }
}
