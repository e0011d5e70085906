/*
 * Handles a submit response for TalkRecordDetailActivity: it dismisses the progress dialog, parses
 * the body, finishes the activity when result is "0", and toasts the server's msg on both
 * branches.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class SubmitAuditCallback extends a_2<Object> {

    final TalkRecordDetailActivity activity;

    SubmitAuditCallback(TalkRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        activity.progressDialog.dismiss();
        JsonNode node = JsonNode.parse(body);
        if (node.getString("result").equals("0")) {
            // The toast is raised after finish() and still uses the activity as its context.
            activity.finish();
            ToastUtils.show2(activity, node.getString("msg"));
        } else {
            ToastUtils.show2(activity, node.getString("msg"));
        }
    }

    /**
     * b only closes the progress dialog and leaves the activity open.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
        activity.progressDialog.dismiss();
    }
}
