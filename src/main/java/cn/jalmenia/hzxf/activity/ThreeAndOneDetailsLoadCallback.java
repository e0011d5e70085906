/*
 * Shows one item's details on ThreeAndOne_DetailsActivity. After hiding the loading view, it
 * parses the body. "0" puts the info object's title and content into titleView and contentView,
 * and "-1" clears the logged-in flag and opens LoginActivity with flag "1". Any other result
 * toasts the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class ThreeAndOneDetailsLoadCallback extends a_2<Object> {

    final ThreeAndOne_DetailsActivity activity;

    ThreeAndOneDetailsLoadCallback(ThreeAndOne_DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        activity.hideLoading();
        JsonNode node = JsonNode.parse(body);
        String result = node.getString("result");
        if (result.equals("0")) {
            JsonNode infoNode = node.getChild("info");
            // The views change only when info exists and length2 reports more than zero; otherwise
            // they keep their earlier text with no message.
            if (infoNode != null && infoNode.length2() > 0) {
                String uuid = infoNode.getString("uuid");
                String addDate = infoNode.getString("begintime");
                String title = infoNode.getString("title");
                String content = infoNode.getString("content");
                String address = infoNode.getString("address");
                String topic = infoNode.getString("topic");
                activity.titleView.setText(title);
                activity.contentView.setText(content);
            }
        } else if(result.equals("-1")) {
            // The preference is written before LoginActivity starts, and this activity remains
            // open beneath it.
            PrefsUtil.putBoolean(activity.context, PrefKeys.prefFileName,
                    PrefKeys.keyHasLogged, false);
            Bundle data = new Bundle();
            Intent intent = new Intent(activity, LoginActivity.class);
            data.putString("flag", "1");
            intent.putExtras(data);
            activity.startActivity(intent);
        } else {
            ToastUtils.show2(activity.context, node.getString("msg"));
        }
    }

    /**
     * b only hides the loading view and leaves both text views as they were.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
        activity.hideLoading();
    }
}
