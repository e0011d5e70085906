/*
 * Handles the party-building channel response for PartyBuildingActivity. Each overridden callback
 * closes the activity's progressDialog. The one that receives the body also reads result. On "0"
 * it passes a non-empty info node to activity.pager.setData, and both outcomes end with a toast of
 * the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 党建频道的回调函数
 */
class PartyBuildingCallback extends a_2<Object> {

    final PartyBuildingActivity activity;

    PartyBuildingCallback(PartyBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();

        // Each override here dismisses progressDialog, so the dialog closes whichever one runs.
        activity.progressDialog.dismiss();
    }

    @Override
    public void a(com.c.a.a.a.a_2<String> response) {
        super.a(response);
        activity.progressDialog.dismiss();
    }

    @Override
    public void a(i<?> rCode, String result, b headers) {
        super.a(rCode, result, headers);
        activity.progressDialog.dismiss();

        JsonNode node = JsonNode.parse(result);

        String resultCode = node.getString("result");

        if (resultCode.equals("0")) {
            // 获取返回的数据
            JsonNode info = node.getNode("info");
            // A missing or empty info leaves the pager as it was, but the toast below still shows.
            if (info != null && info.size() > 0) {
                activity.pager.setData(activity, info);

            }
            ToastUtils.show(activity, node
                    .getString("msg"));
        } else {
            ToastUtils.show(activity, node
                    .getString("msg"));
        }
    }

    @Override
    public void a(String s) {
        super.a(s);
        activity.progressDialog.dismiss();
    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.progressDialog.dismiss();
    }
}
