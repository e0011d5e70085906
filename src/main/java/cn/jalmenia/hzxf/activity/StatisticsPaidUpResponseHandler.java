/*
 * Dismisses StatisticsNewActivity's progress dialog in both callbacks. On result "0" it passes the
 * info string as the "info" extra to PaidUpPayStatisticsNewActivity; otherwise it toasts msg.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class StatisticsPaidUpResponseHandler extends com.c.a.a.d.a_2<Object> {

    final StatisticsNewActivity activity;

    StatisticsPaidUpResponseHandler(StatisticsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        super.a(request, response, header);
        // The dialog is dismissed right after super.a and before the result check, so both
        // branches leave it closed.
        activity.progressDialog.dismiss();
        JsonNode node = JsonNode.parse(response);
        if (node.getString("result").equals("0")) {
            // info is forwarded as a plain string and is not parsed here.
            String info = node.getString("info");
            Bundle extras = new Bundle();
            extras.putString("info", info);
            activity.openActivityWithExtras(PaidUpPayStatisticsNewActivity.class, extras);
        } else {
            ToastUtils.showText(activity, node.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.progressDialog.dismiss();
    }
}
