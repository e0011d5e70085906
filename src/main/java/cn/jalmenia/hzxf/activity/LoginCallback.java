/*
 * Handles the login response after phone binding. When result is "0" it takes the first info
 * entry, saves cookies and the session fields into the prefs file, and marks
 * AppState.userInfoChanged. It then opens HomeActivity and closes this screen; any other result
 * only shows the server message.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.e_2;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.CookieHelper;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * The login after the phone is bound: stores the session as LoginScreenCallback does, then opens Home.
 */
class LoginCallback extends com.c.a.a.d.a_2<Object> {
    final BindingPhoneActivity activity;

    LoginCallback(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        // The progress dialog is dismissed before parsing, so it closes whatever the result.
        this.activity.progressDialog.dismiss();
        JsonNode object = JsonNode.parse(result);
        if (object.getString("result").equals("0")) {
            object = object.getChild("info").getItem(0);
            ToastUtils.show2(this.activity, "登录成功");
            // The request is cast to e_2, and the value from its b() is what CookieHelper stores;
            // any other request type here would fail the cast.
            CookieHelper.getInstance().saveCookies(this.activity, ((e_2) request).b());
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyHasLogged, true);
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "sessionid", object.getString("sessionid"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "approleid", object.getString("approleid"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "uuid", object.getString("uuid"));
            // The phone comes from the nested dyInfo node, not from the top level of the entry.
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "phone", object.getChild("dyInfo").getString("mobile"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "name", object.getString("nickName"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyCanStatistics, object.getString("hasStaticsFun"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgName, object.getString("orgName"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgCode, object.getString("organCode"));
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgType, object.getString("orgType"));
            AppState.userInfoChanged = true;
            this.activity.openActivity(HomeActivity.class);
            this.activity.finish();
            return;
        }
        ToastUtils.show2(this.activity, object.getString("msg"));
    }

    public void b(String message) {
        super.b(message);
        // This override of b also dismisses the dialog, so it does not stay open.
        this.activity.progressDialog.dismiss();
    }
}
