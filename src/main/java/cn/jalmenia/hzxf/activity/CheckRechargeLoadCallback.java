/*
 * Handles the list response of CheckRechargeActivity. On result "0" each entry of the "info" array
 * becomes a CheckRechargeInfo row in the activity's adapter, and its operId is recorded in
 * selectedMap. Any other result only shows the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.model.CheckRechargeInfo;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class CheckRechargeLoadCallback extends com.c.a.a.d.a_2<Object> {
    final CheckRechargeActivity activity;

    CheckRechargeLoadCallback(CheckRechargeActivity checkRechargeActivity) {
        this.activity = checkRechargeActivity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        final JsonNode parse = JsonNode.parse(str);
        if (parse.getString("result").equals("0")) {
            final JsonNode child = parse.getChild("info");
            // Index i of the "info" array is both the row's position and its selectedMap key.
            // Unlike CommentLoadCallback, this handler does not clear the adapter before adding
            // rows.
            for (int i = 0; i < child.length2(); i++) {
                JsonNode item = child.getItem(i);
                String operId = item.getString("operId");
                CheckRechargeInfo checkRechargeInfo = new CheckRechargeInfo(operId, item.getString("realName"), item.getString("payDate"), item.getString("samount"), item.getString("amount"), item.getString("money"), item.getString("payType"), item.getString("validFlag"));
                this.activity.adapter.addItem(checkRechargeInfo);
                // Uses the same "" + index key form as CheckRechargeItemCheckListener uses for
                // checkedOperIds.
                this.activity.selectedMap.put("" + i, operId);
            }
        } else {
            ToastUtils.show2(this.activity.context, parse.getString("msg"));
        }
    }

    @Override
    public void b(String str) {
        super.b(str);
    }
}
