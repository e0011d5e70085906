/*
 * Handles the reply to posting a comment from CommentActivity. It dismisses the progress dialog
 * created by CommentSubmitListener, shows the server's msg, and on success calls loadComments to
 * refresh the list.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class CommentSubmitCallback extends com.c.a.a.d.a_2<Object> {
    final CommentActivity activity;

    CommentSubmitCallback(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        final JsonNode parse = JsonNode.parse(str);
        this.activity.progressDialog.dismiss();
        // On result "0", the comments are reloaded. Other results only show the server's msg.
        if (parse.getString("result").equals("0")) {
            ToastUtils.show2(this.activity.context, parse.getString("msg"));
            this.activity.loadComments();
            return;
        }
        ToastUtils.show2(this.activity.context, parse.getString("msg"));
    }

    @Override
    public void b(String str) {
        super.b(str);
        // The dialog is dismissed here as well, so it closes whether the reply arrives through b
        // or through a.
        this.activity.progressDialog.dismiss();
    }
}
