/*
 * Handles the reply to the audit submission: a closes the progress dialog and shows the message,
 * finishing the activity only on result "0", so any other result leaves the form open for another
 * try; b just closes the dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 提交回调
 */
class GrowTestSubmitCallback extends com.c.a.a.d.a_2<Object> {

    final GrowTestActivity activity;

    GrowTestSubmitCallback(GrowTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        super.a(iVar, s, bVar);
        activity.progressDialog.dismiss();
        JsonNode jsonNode = JsonNode.parse(s);
        String res = jsonNode.getString("result");
        if (res.equals("0")) {
            ToastUtils.show(activity, jsonNode.getString("msg"));
            activity.finish();
        } else {
            ToastUtils.show(activity, jsonNode.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.progressDialog.dismiss();
    }
}
