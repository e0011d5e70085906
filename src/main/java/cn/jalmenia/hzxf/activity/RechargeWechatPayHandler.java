/*
 * Turns the server's prepay reply into a payment request. On result "0" it copies the fields from
 * info into a new request object and passes it to wxApi.a. Result "-1" opens LoginActivity and
 * shows msg as a toast; other results only show the toast. Loading is hidden in both a and b.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 微信支付回调
 */
class RechargeWechatPayHandler extends a_2<Object> {
    final RechargeActivity activity;

    RechargeWechatPayHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            // 生成支付请求
            final com.tencent.c.b.g.a_2 req = new com.tencent.c.b.g.a_2();
            // Each field takes the string the server sent under its key, and j is set to the fixed
            // text "app data".
            req.c = info.getString("appid");
            req.f = info.getString("noncestr");
            req.h = info.getString("package");
            req.d = info.getString("partnerid");
            req.e = info.getString("prepayid");
            req.g = info.getString("timestamp");
            req.i = info.getString("paySign");
            req.j = "app data";

            activity.wxApi.a(req);
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
            ToastUtils.show(activity.context, root.getString("msg"));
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
