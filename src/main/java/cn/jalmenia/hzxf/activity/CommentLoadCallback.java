/*
 * Handles the comment list response of CommentActivity. It empties the adapter first. On result
 * "0" it fills the adapter with CommentItem rows from "info" and clears the input box. On "-1" it
 * sets the logged-in preference to false and opens LoginActivity with flag "1". Any other result
 * shows the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CommentItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class CommentLoadCallback extends com.c.a.a.d.a_2<Object> {
    final CommentActivity activity;

    CommentLoadCallback(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        // The adapter is cleared before the result is checked, so a "-1" or error reply also
        // leaves the list empty.
        this.activity.adapter.clearItems();
        final JsonNode parse = JsonNode.parse(str);
        String result = parse.getString("result");
        if (result.equals("0")) {
            JsonNode child = parse.getChild("info");
            if (child != null && child.length2() > 0) {
                for (int i = 0; i < child.length2(); i++) {
                    JsonNode item = child.getItem(i);
                    this.activity.adapter.addItem(new CommentItem(item.getString("uuid"), item.getString("picUrl"), item.getString("username"), item.getString("issueDate"), item.getString("content")));
                }
            }
            // Clearing commentEdit here empties the input box after a successful reload, such as
            // the one CommentSubmitCallback starts after posting.
            this.activity.commentEdit.setText("");
        } else if (result.equals("-1")) {
            // session expired: clear the login flag and go to the login screen
            PrefsUtil.putBoolean(this.activity.context, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this.activity, LoginActivity.class);
            bundle.putString("flag", "1");
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } else {
            ToastUtils.show2(this.activity.context, parse.getString("msg"));
        }
    }

    @Override
    public void b(String str) {
        super.b(str);
    }
}
