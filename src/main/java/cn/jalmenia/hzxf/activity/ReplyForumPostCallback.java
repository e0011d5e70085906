/*
 * Callback for the reply post sent by the submit listener. It closes the progress dialog, parses
 * the JSON and branches on the result string. "0" shows the message and finishes the activity.
 * "-1" shows the message and opens the login screen. Any other value only shows the message and
 * keeps the reply screen open.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ReplyForumPostCallback extends a_2<Object> {
        final ReplyForumActivity activity;

        ReplyForumPostCallback(ReplyForumActivity activity){
            this.activity = activity;
        }

        @Override
        public void a(i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                activity.finish();
            } else if (msgResult.equals("-1")) {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                activity.openActivity(LoginActivity.class);
            } else {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
            }

        }

        @Override
        public void b(String msg) {
            // A transport failure shows nothing here beyond the base handling; it only closes the
            // progress dialog.
            super.b(msg);
            activity.progressDialog.dismiss();
        }
    }
