/*
 * Loads comments into ThreeAndOne_DetailsActivity's adapter. It hides the loading view, clears the
 * adapter, parses the body, and branches on result. "0" adds one CommentItem per info element;
 * "-1" records the user as logged out in preferences and starts LoginActivity with flag "1". Any
 * other value toasts the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CommentItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class ThreeAndOneCommentsLoadCallback extends a_2<Object> {

    final ThreeAndOne_DetailsActivity activity;

    ThreeAndOneCommentsLoadCallback(ThreeAndOne_DetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        activity.hideLoading();
        // Clearing comes before result is read, so the -1 branch and the error branch also leave
        // the list empty.
        activity.adapter.clear();
        JsonNode node = JsonNode.parse(body);
        String result = node.getString("result");
        if (result.equals("0")) {
            JsonNode infoNode = node.getChild("info");
            // A missing or empty info array leaves the list empty and shows no message.
            if (infoNode != null && infoNode.length2() > 0) {
                for (int i=0; i<infoNode.length2(); i++) {
                    JsonNode item = infoNode.getItem(i);
                    String uuid = item.getString("uuid");
                    String content = item.getString("content");
                    String username = item.getString("username");
                    String picUrl = item.getString("picUrl");
                    String issueDate = item.getString("issueDate");
                    // CommentItem takes uuid, picUrl, username, issueDate, content in that order,
                    // which differs from the order they are read above.
                    CommentItem commentItem = new CommentItem(uuid, picUrl, username, issueDate, content);
                    activity.adapter.add(commentItem);
                }
            }
        } else if(result.equals("-1")) {
            // keyHasLogged is set to false before LoginActivity starts; this activity is not
            // finished and stays underneath.
            PrefsUtil.putBoolean(activity.context, PrefKeys.prefFileName,
                    PrefKeys.keyHasLogged, false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity, LoginActivity.class);
            bundle.putString("flag", "1");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastUtils.show2(activity.context, node.getString("msg"));
        }
    }

    /**
     * b only hides the loading view; the adapter keeps whatever rows it had.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
        activity.hideLoading();
    }
}
