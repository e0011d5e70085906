/*
 * Handles the reply to a cash payment. Loading is hidden first, then the server msg is shown as a
 * toast for every result, and result "0" also closes the recharge screen. b only hides loading and
 * leaves the screen open.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RechargePayHandler extends a_2<Object> {
    final RechargeActivity activity;

    RechargePayHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(response);

        String result = root.getString("result");
        if (result.equals("0")) {
            ToastUtils.show(activity.context, root.getString("msg"));
            activity.finish();
        } else {
            ToastUtils.show(activity.context, root.getString("msg"));
        }

    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.hideLoading();
    }
}
