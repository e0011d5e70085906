/*
 * Handles the reply to an appeal submission from MyAppealSendActivity. The three-argument a
 * override closes the loading dialog and toasts the server msg. It finishes the activity only when
 * result is "0", so a failed submit leaves the filled form open.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class MyAppealSendSubmitCallback extends a_2<Object> {

    final MyAppealSendActivity activity;

    MyAppealSendSubmitCallback(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);

        activity.loadingDialog.dismiss();

        JsonNode result = JsonNode.parse(response);
        if (result.getString("result").equals("0")) {
            ToastUtils.show2(activity, result.getString("msg"));
            activity.finish();
        } else {
            ToastUtils.show2(activity, result.getString("msg"));
        }
    }

    @Override
    public void b(String msg) {
        super.b(msg);

        // Closes the loading dialog that MyAppealSendSubmitListener opened.
        activity.loadingDialog.dismiss();
    }
}
