/*
 * Handles the reply to the service-item request that DetailCancelClickListener sends. It shows the
 * server message and closes the detail screen only on result "0". It reaches the activity through
 * the listener it was built with.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 服务详情点击事件网络回调方法
 */

class DetailCancelCallback extends com.c.a.a.d.a_2<Object> {
    final DetailCancelClickListener listener;

    DetailCancelCallback(final DetailCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        final String msg = rootNode.getString("msg");
        ToastUtils.show2(listener.activity.context, msg);
        if (result.equals("0")) {
            listener.activity.finish();
        }
    }

    @Override
    public void b(String error) {
        // A network failure shows nothing and leaves the screen open.
        super.b(error);
    }
}
