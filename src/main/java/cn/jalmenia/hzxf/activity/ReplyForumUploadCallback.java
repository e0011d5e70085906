/*
 * Callback for an image upload from the reply screen. On result "0" it stores imgSrc as
 * draftContent and fileName as draftImage. The submit listener appends draftContent to the reply,
 * and the delete listener passes draftImage to deleteUploadedImage. Any other result only shows
 * the server message.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ReplyForumUploadCallback extends a_2<Object> {
        final ReplyForumActivity activity;

        ReplyForumUploadCallback(ReplyForumActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a( i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                jsonNode.getString("imgUrl");
                activity.draftContent = jsonNode.getString("imgSrc");
                activity.draftImage = jsonNode.getString("fileName");
                ToastUtils.show2(activity.context, jsonNode.getString("msg"));
            } else {
                ToastUtils.show2(activity.context, jsonNode.getString("msg"));
            }
        }

        @Override
        public void b(String msg) {
            super.b(msg);
            // On failure only the progress dialog closes; the draft fields keep their earlier
            // values.
            activity.progressDialog.dismiss();
        }
    }
