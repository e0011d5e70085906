/*
 * Network callback for deleting a reply's uploaded image. It closes the progress dialog, parses
 * the JSON and checks its result string. On "0" it shows the message, clears the draft content and
 * image name, shows the add icon again and hides the photo preview. Any other result only shows
 * the server message.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ReplyForumDeleteImageCallback extends a_2<Object> {
        final ReplyForumActivity activity;

        ReplyForumDeleteImageCallback(ReplyForumActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a( i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            // Dismissed before parsing, so the spinner is already closed if parsing throws.
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                ToastUtils.show2(activity.context, jsonNode.getString("msg"));
                // With both fields emptied, the submit listener has no image content to append,
                // and a reply then needs typed text.
                activity.draftContent = "";
                activity.draftImage = "";
                activity.addIcon.setVisibility(View.VISIBLE);
                activity.photoLayout.setVisibility(View.GONE);
                // A null bitmap clears the preview image so no stale picture remains behind the
                // hidden layout.
                activity.replyIcon.setImageBitmap(null);
            } else {
                ToastUtils.show2(activity.context, jsonNode.getString("msg"));
            }

        }

        @Override
        public void b(String msg) {
            super.b(msg);
            // On request failure only the dialog is closed; the draft fields keep their values.
            activity.progressDialog.dismiss();
        }
    }
