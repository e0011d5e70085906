/*
 * Handles the password login response from LoginActivity. When result is "0" it saves the typed
 * phone and password, the mobile number and the org name, then branches on isfirstLogin. A "0"
 * sends the session id to BindingPhoneActivity to confirm the phone. A "1" stores the full session
 * (cookies, ids, role flags, org) and either opens HomeActivity or just finishes, depending on the
 * activity's flag. Any other result dismisses the dialog and shows the server message.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;

import com.c.a.a.e_2;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.CookieHelper;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class LoginScreenCallback extends com.c.a.a.d.a_2<Object> {
    final LoginActivity activity;

    LoginScreenCallback(LoginActivity this0) {
        this.activity = this0;
    }

    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        JsonNode object = JsonNode.parse(result);
        if (object.getString("result").equals("0")) {
            object = object.getChild("info").getItem(0);
            String sessionid = object.getString("sessionid");
            // pendingInput keeps isfirstLogin, which picks the branch below.
            this.activity.pendingInput = object.getString("isfirstLogin");
            // The phone and password are read from the edit fields when the response arrives, not
            // when the request was sent.
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "user", this.activity.phoneEdit.getText().toString());
            PrefsUtil.save(this.activity, PrefKeys.prefFileName, "password", this.activity.passwordEdit.getText().toString());
            // On this path the dialog is dismissed before branching, so both branches and an
            // unmatched isfirstLogin all leave it closed.
            this.activity.progressDialog.dismiss();
            String orgName = object.getString("orgName");
            object.getString("portalPic");
            object.getString("currentRoleName");
            JsonNode dyInfo = object.getChild("dyInfo");
            dyInfo.getString("realName");
            String phone = dyInfo.getString("mobile");
            dyInfo.getString("pic50");
            PrefsUtil.save(this.activity.context, PrefKeys.prefFileName, "phone", phone);
            PrefsUtil.save(this.activity.context, PrefKeys.prefFileName, PrefKeys.keyOrgName, orgName);
            // In this branch no cookies, login flag or session fields are saved;
            // BindingPhoneActivity gets the session id as an extra, and LoginCallback stores the
            // session after binding.
            if (this.activity.pendingInput.equals("0")) {
                ToastUtils.show2(this.activity.context, "第一次登陆需要验证手机号");
                Intent it = new Intent(this.activity, BindingPhoneActivity.class);
                it.putExtra("sessionid", sessionid);
                this.activity.startActivity(it);
            } else if (this.activity.pendingInput.equals("1")) {
                ToastUtils.show2(this.activity.context, "登录成功");
                object.getString("approleid");
                String hasStaticFun = object.getString("hasStaticsFun");
                String orgCode = object.getString("organCode");
                String orgType = object.getString("orgType");
                object.getString("uuid");
                object.getString("userName");
                String nickName = object.getString("nickName");
                object.getString("password");
                object.getString("currentRoleId");
                // Cookies are saved before keyHasLogged is set, the same order LoginCallback uses.
                CookieHelper.getInstance().saveCookies(this.activity.context, ((e_2) request).b());
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyHasLogged, true);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, "sessionid", object.getString("sessionid"));
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, "approleid", object.getString("approleid"));
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, "uuid", object.getString("uuid"));
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, "phone", phone);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, "name", nickName);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyCanStatistics, hasStaticFun);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgName, orgName);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgCode, orgCode);
                PrefsUtil.save(this.activity, PrefKeys.prefFileName, PrefKeys.keyOrgType, orgType);
                // Only flag "1" opens HomeActivity; otherwise finishing returns to the screen
                // below in the back stack.
                if (this.activity.flag.equals("1")) {
                    AppState.userInfoChanged = true;
                    this.activity.openActivity(HomeActivity.class);
                    this.activity.finish();
                } else {
                    this.activity.finish();
                    AppState.userInfoChanged = true;
                }
            }
            return;
        }
        this.activity.progressDialog.dismiss();
        ToastUtils.show2(this.activity.context, object.getString("msg"));
    }

    /**
     * This override of b only dismisses the dialog; the edit fields keep their text.
     */
    public void b(String message) {
        super.b(message);
        this.activity.progressDialog.dismiss();
    }
}
