/*
 * Handles the send button of CommentActivity. It trims the typed text, rejects empty text with a
 * toast, shows a new progress dialog and posts the text through submitItem, with
 * CommentSubmitCallback handling the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class CommentSubmitListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentSubmitListener(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public void onClick(View view) {
        String trim = this.activity.commentEdit.getText().toString().trim();
        if (StringUtil.isEmpty(trim)) {
            ToastUtils.show2(this.activity.context, "\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9");
            return;
        }
        // Each click puts a new ProgressDialog into activity.progressDialog. The callback
        // dismisses whichever dialog the field holds when the reply arrives.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("\u6b63\u5728\u63d0\u4ea4\u4e2d...");
        this.activity.progressDialog.show();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", trim);
        ApiRequests.getInstance().submitItem(this.activity, this.activity.sessionId, this.activity.itemId, trim, hashMap, new CommentSubmitCallback(this.activity));
    }
}
