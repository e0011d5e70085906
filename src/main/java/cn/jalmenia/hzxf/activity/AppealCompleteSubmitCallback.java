/*
 * Handles the reply to the sign-up submit. It hides loading, shows the server message and closes
 * the screen only when the result is "0"; any other result leaves the screen open.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 报名提交回调方法
 */

class AppealCompleteSubmitCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleAppealCompleteActivity activity;

    AppealCompleteSubmitCallback(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        activity.hideLoading();
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        final String msg = rootNode.getString("msg");
        ToastUtils.show2(activity.context, msg);
        if (result.equals("0")) {
            activity.finish();
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        // On a network failure no message is shown and only the loading indicator is hidden.
        activity.hideLoading();
    }
}
