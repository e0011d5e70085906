/*
 * Does the same forwarding as the paid-up handler, but for StatisticsActivity: on result "0" the
 * info string goes as the "info" extra to PaidUpPayStatisticsNewActivity, and otherwise msg is
 * toasted.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class StatisticsResponseHandler extends com.c.a.a.d.a_2<Object> {

    final StatisticsActivity activity;

    StatisticsResponseHandler(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        super.a(request, response, header);
        JsonNode node = JsonNode.parse(response);
        String result = node.getString("result");
        if (result.equals("0")) {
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
        // b adds nothing beyond the superclass; unlike the paid-up handler, neither callback here
        // touches a progress dialog.
        super.b(error);
    }
}
