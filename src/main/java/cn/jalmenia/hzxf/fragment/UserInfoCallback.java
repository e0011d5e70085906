/*
 * Loads the user's profile into the personal fragment and then chains the request for the unread
 * count. On result "0" it takes the first element of "info" and fills the head image, name and
 * department views. On "-1" it clears the session, marks the user as logged out and opens the
 * login screen with flag "1". Other codes show the server's "msg", and b(String) only dismisses
 * the loading dialog.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class UserInfoCallback implements com.c.a.a.e.a_2<Object> {
    final PersenalFragment fragment;

    UserInfoCallback(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> iRequest, String result, com.c.a.a.b.b ex) {
        // The loading dialog is dismissed before the body is parsed.
        fragment.loadingDialog.dismiss();
        JsonNode res = JsonNode.parse(result);
        final String re = res.getString("result");
        if (re.equals("0")) {
            JsonNode list = res.getChild("info");
            // Only the first element of the "info" array is read.
            JsonNode item = list.getItem(0);
            String jobs = item.getString("orgName");
            String pic120 = item.getString("pic120");
            JsonNode dyinfo = item.getChild("dyInfo");
            final String name = dyinfo.getString("realName");
            String depart = dyinfo.getString("organName");
            // An empty pic120 leaves whatever image headImage already shows.
            if (!pic120.equals("")) {
                ImageLoader.load(fragment.getContext(), pic120, fragment.headImage, R.mipmap.pic_head_default);
            }
            fragment.nameText.setText(name);
            // The department view is given the item's orgName.
            fragment.departmentText.setText(jobs);
            // The unread count is requested only after a "0" result, using the fragment's
            // sessionId.
            ApiRequests.getInstance().getUnreadCount(fragment.getActivity(), fragment.sessionId, new UnreadCountCallback(fragment));
        } else if (re.equals("-1")) {
            // This branch has the same order and the same preference writes as the one in
            // InfoResponseCallback.
            ToastUtils.show(fragment.getActivity(), res.getString("msg"));
            PrefsUtil.putString(fragment.getActivity(), PrefKeys.prefFileName, "sessionid", "");
            PrefsUtil.putBoolean(fragment.getActivity(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            bundle.putString("flag", "1");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            ToastUtils.show(fragment.getActivity(), res.getString("msg"));
        }
    }

    @Override
    public void a(com.c.a.a.a.a_2<String> info) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(String url) {

    }

    /**
     * The loading dialog is closed here as well.
     */
    @Override
    public void b(String url) {
        fragment.loadingDialog.dismiss();
    }
}
