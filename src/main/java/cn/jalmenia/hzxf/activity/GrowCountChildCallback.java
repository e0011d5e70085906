/*
 * Fills the activity's count list from a JSON reply: a parses the string, and on result "0" turns
 * each entry of info into a CountItem added to the adapter. A result of "-1" shows the message and
 * opens LoginActivity; any other result only shows the message. Both a and b dismiss the progress
 * dialog that LoadDataClickListener shows.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.CountItem;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 成长统计数据回调
 */
class GrowCountChildCallback extends com.c.a.a.d.a_2<Object> {

    final GrowCountChildActivity activity;

    GrowCountChildCallback(GrowCountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        super.a(iVar, s, bVar);
        activity.progressDialog.dismiss();
        // Items are cleared before the result is checked, so an error reply leaves the list empty
        // rather than showing the old rows.
        activity.adapter.clearItems();
        JsonNode jsonNode = JsonNode.parse(s);
        String res = jsonNode.getString("result");
        if (res.equals("0")) {
            JsonNode info = jsonNode.getNode("info");
            if (info != null) {
                if (info.length() > 0) {

                    for (int i = 0; i < info.length(); i++) {
                        JsonNode node = info.get(i);

                        String job = node.getString("job");
                        String attend = node.getString("nsumone");
                        String absent = node.getString("nsumtwo");
                        String leaveEarly = node.getString("nsumthree");
                        String lateness = node.getString("nsumfour");
                        String leave = node.getString("nsumfive");
                        String contact = node.getString("nsumsix");
                        String out = node.getString("yjs");
                        String havingRest = node.getString("nsumnine");
                        String appeal = node.getString("nsumten");
                        String consult = node.getString("nsumeleven");
                        String learning = node.getString("nsumtwelve");
                        String communication = node.getString("nsumthirteen");
                        // The id is the loop index as a string, for example "2" for the third
                        // entry, and attend (read from nsumone) is passed last rather than in key
                        // order.
                        CountItem countItem = new CountItem("" + i, job, absent, leaveEarly, lateness, leave, contact, out, havingRest, appeal, consult, learning, communication, attend);
                        activity.adapter.addItem(countItem);
                    }
                }
            }
        } else if (res.equals("-1")) {
            ToastUtils.show(activity.context, jsonNode.getString("msg"));
            activity.openActivity(LoginActivity.class);
        } else {
            ToastUtils.show(activity.context, jsonNode.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        // b leaves the adapter untouched and only closes the progress dialog.
        activity.progressDialog.dismiss();
    }
}
