/*
 * Loads the help page address from a JSON reply and points the activity's WebView at it. The
 * message is toasted whatever the result; on result "0" the info string is loaded as a URL, and
 * otherwise the WebView is hidden and mTvHelp shown.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 获取帮助页面地址的回调
 */
class HelpCallback implements com.c.a.a.e.a_2<Object> {

    final HelpActivity activity;

    HelpCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(com.c.a.a.a.a_2<String> iVar) {

    }


    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        activity.hideLoading();
        JsonNode jsonNode = JsonNode.parse(s);
        String res = jsonNode.getString("result");
        String msg = jsonNode.getString("msg");
        ToastUtils.show(activity.context, msg);
        if (res.equals("0")) {

            String addr = jsonNode.getString("info");
            // Loading is shown again after the hideLoading call above, and HelpWebViewClient hides
            // it when the page finishes.
            activity.showLoading();
            activity.mWeb.loadUrl(addr);
            activity.mWeb.setWebViewClient(new HelpWebViewClient(this));
        } else {
            activity.mWeb.setVisibility(View.GONE);
            activity.mTvHelp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void b(String s) {
        activity.hideLoading();
    }
}
