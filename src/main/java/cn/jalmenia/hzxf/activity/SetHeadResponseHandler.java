/*
 * Handles the server reply for SetHeadActivity, and both callbacks dismiss the progress dialog. A
 * result of "0" toasts msg, raises the static AppState.userInfoChanged flag and finishes the
 * activity, while any other result only toasts msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class SetHeadResponseHandler extends com.c.a.a.d.a_2<Object> {

    final SetHeadActivity activity;

    SetHeadResponseHandler(SetHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        // The dialog is dismissed before super.a and before parsing, so it closes even if parsing
        // throws.
        activity.progressDialog.dismiss();
        super.a(request, response, header);
        JsonNode node = JsonNode.parse(response);
        if (node.getString("result").equals("0")) {
            ToastUtils.showText(activity.context, node.getString("msg"));
            AppState.userInfoChanged = true;
            activity.finish();
        } else {
            ToastUtils.showText(activity.context, node.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.progressDialog.dismiss();
        if (error.equals("无网络")) {

        }
    }
}
