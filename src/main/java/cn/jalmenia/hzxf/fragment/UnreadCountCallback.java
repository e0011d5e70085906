/*
 * Shows the count of unread items from the JSON response in the fragment's notifyCountText. It
 * starts the login screen when the result is "-1" and otherwise shows the server's message.
 * UserInfoCallback issues this request after the user info has loaded.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class UnreadCountCallback extends com.c.a.a.d.a_2<Object> {
    final PersenalFragment fragment;

    UnreadCountCallback(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> iRequest, String result, com.c.a.a.b.b ex) {
        // The superclass method runs before the body is parsed.
        super.a(iRequest, result, ex);
        JsonNode res= JsonNode.parse(result);
        final String re=res.getString("result");
        if(re.equals("0")){
            JsonNode info=res.getChild("info");
            // The string "null", an empty string and "0" all show "0", and any other value such as
            // "5" is shown as it is.
            if(info.getString("totalnew").equals("null")||info.getString("totalnew").equals("")||info.getString("totalnew").equals("0")){
                fragment.notifyCountText.setText("0");
            }else {
                fragment.notifyCountText.setText(info.getString("totalnew"));
            }
        }else if(re.equals("-1")){
            // Only the logged-in flag is cleared here, and the sessionid stays stored.
            PrefsUtil.putBoolean(fragment.getActivity(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            bundle.putString("flag", "1");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
            // The toast is shown after the login activity has been started.
            ToastUtils.show(fragment.getActivity(),res.getString("msg"));
        }else {
            ToastUtils.show(fragment.getActivity(),res.getString("msg"));
        }
    }

    @Override
    public void b(String url) {
        super.b(url);
    }
}
