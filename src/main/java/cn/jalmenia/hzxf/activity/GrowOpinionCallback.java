/*
 * Turns a JSON reply into OpinionItem rows: on result "0" each entry of info becomes an item
 * appended to the activity's opinionAdapter; otherwise the message is shown as a toast.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.OpinionItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 加载提交意见
 */
class GrowOpinionCallback extends com.c.a.a.d.a_2<Object> {

    final GrowOpinionActivity activity;

    GrowOpinionCallback(GrowOpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        super.a(iVar, s, bVar);

        JsonNode jsonNode = JsonNode.parse(s);
        String res = jsonNode.getString("result");
        if (res.equals("0")) {
            JsonNode info = jsonNode.getNode("info");
            // Nothing clears opinionAdapter here, so each call appends to the rows already
            // present.
            for (int i = 0; i < info.length(); i++) {
                JsonNode node = info.get(i);
                String ID = node.getString("operId");
                String jd = node.getString("firCultivatorName");
                String zz = node.getString("secCultivatorName");
                String date = node.getString("issueDate");
                String phone = node.getString("developStage");
                String title = node.getString("operName");


                // The two cultivator names are joined with one space, so "A" and "B" give "A B";
                // the developStage value goes in the last argument.
                OpinionItem opinionItem = new OpinionItem(ID, title, jd + " " + zz, date, phone);
                activity.opinionAdapter.addItem(opinionItem);
            }
        } else {
            ToastUtils.show(activity.context, jsonNode.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);

    }
}
