/*
 * Handles replies the same way as TrackRequestCallback, but written against the raw types i and
 * com.c.a.a.a.a_2: it hides loading and toasts msg, then on result 0 clears the adapter, sets page
 * to 1 and reloads, and on -1 starts LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.e.a_2;
import com.c.a.a.i;

class TrackRequestRawCallback implements a_2<Object> {

    final PartyDutyTrackActivity activity;

    TrackRequestRawCallback(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(i request, String responseString,
                  b responseHeaders) {
        activity.hideLoading();
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        String msg = root.getString("msg");
        ToastUtils.show(activity.context, msg);
        if (result.equals("0")) {
            // The order is to clear rows, set page to 1, then call loadData last, so that loadData
            // runs with the reset page and an empty adapter.
            activity.adapter.clearItems();
            activity.page = 1;
            activity.loadData();
        } else if (result.equals("-1")) {
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.context.startActivity(intent);
        }
    }

    @Override
    public void a(String content) {

    }

    @Override
    public void b(String error) {
        // The error path hides the loading indicator too.
        activity.hideLoading();
    }

    @Override
    public void a(com.c.a.a.a.a_2 progressCallback) {

    }

}
