/*
 * Handles the reply to the review submission that both submit listeners of CheckRechargeActivity
 * send.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class CheckRechargeSubmitCallback extends com.c.a.a.d.a_2<Object> {
    final CheckRechargeActivity activity;

    CheckRechargeSubmitCallback(CheckRechargeActivity checkRechargeActivity) {
        this.activity = checkRechargeActivity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        final JsonNode parse = JsonNode.parse(str);
        if (parse.getString("result").equals("0")) {
            // On result "0" the activity is finished and the server's msg is shown. Any other
            // result keeps the screen open and shows only the msg.
            this.activity.finish();
            ToastUtils.show2(this.activity, parse.getString("msg"));
            return;
        }
        ToastUtils.show2(this.activity, parse.getString("msg"));
    }

    @Override
    public void b(String str) {
        super.b(str);
    }
}
