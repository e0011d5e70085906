/*
 * Submit button of the reply screen. It requires typed text or an uploaded image, then shows a
 * progress dialog and posts content and title through ApiRequests.postReply.
 * ReplyForumPostCallback handles the response and closes the dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class ReplyForumSubmitListener implements View.OnClickListener {
    final ReplyForumActivity activity;

    ReplyForumSubmitListener(ReplyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String replyTxt = activity.replyEdit.getText().toString();
        // Whitespace-only text counts as empty, but a non-empty draftContent from an upload is
        // enough to post on its own.
        if (StringUtil.isEmpty(replyTxt.trim()) && (activity.draftContent.equals("")))
            ToastUtils.show2(activity.context, "请输入正文内容或选择一张照片");
        else {
            // The dialog is shown before the request because the post callback dismisses it on
            // both success and failure.
            activity.progressDialog.setMessage("发表中,请稍后...");
            activity.progressDialog.show();
            Map<String, Object> params = new HashMap<String, Object>();
            // The raw, untrimmed text comes first and the upload's draftContent follows. For
            // example, text "hi" with draftContent X gives "hiX".
            params.put("content", activity.replyEdit.getText().toString()+activity.draftContent);
            params.put("title", activity.title);
            ApiRequests.getInstance().postReply(activity, activity.sessionId, activity.bbsId, activity.type, activity.parentId, params, new ReplyForumPostCallback(activity));
        }
    }
}
