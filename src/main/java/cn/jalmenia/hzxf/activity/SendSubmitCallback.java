/*
 * Handles the reply to a send request from ISendAndNeedActivity: a closes the progress dialog and
 * toasts the message, finishing the activity only on result "0", while b only closes the dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class SendSubmitCallback extends com.c.a.a.d.a_2<Object> {

    final ISendAndNeedActivity activity;

    SendSubmitCallback(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        super.a(iVar, s, bVar);
        activity.progressDialog.dismiss();

        JsonNode jsonNode = JsonNode.parse(s);
        if (jsonNode.getString("result").equals("0")) {
            ToastUtils.show(activity, jsonNode.getString("msg"));
            activity.finish();
        } else {
            // Any other result keeps the activity open with its input intact.
            ToastUtils.show(activity, jsonNode.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);

        activity.progressDialog.dismiss();
    }
}
