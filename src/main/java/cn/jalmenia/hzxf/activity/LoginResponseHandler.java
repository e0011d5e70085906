/*
 * Processes a login response for the personal screen. On result "0" it reads the first entry of
 * "info" and saves the connection's cookies. It writes the session, role and organisation values
 * to the shared preferences file, then closes the job dialog, finishes this screen and opens the
 * home screen. On "1" it only shows the server message, and other results are ignored.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.e_2;

import java.net.HttpURLConnection;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.CookieHelper;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class LoginResponseHandler extends com.c.a.a.d.a_2<Object> {
	
	final PersonalActivity activity;
	
	LoginResponseHandler(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		JsonNode json = JsonNode.parse(_result);
		String result = json.getString("result");
		if (result.equals("0")) {
			ToastUtils.show2(activity, json.getString("msg"));
			// Only the first element of the "info" array is read.
			JsonNode info = json.getChild("info");
			JsonNode arr = info.getItem(0);
			String sessionid = arr.getString("sessionid");
			String approleid = arr.getString("approleid");
			String hasStaticsFun = arr.getString("hasStaticsFun");
			String uuid = arr.getString("uuid");
			String orgName=arr.getString("orgName");
			String orgType=arr.getString("orgType");
			String username = arr.getString("userName");
			String nickname = arr.getString("nickName");
			String password = arr.getString("password");
			String currentRoleId = arr.getString("currentRoleId");
			// The request is cast to reach its HttpURLConnection so CookieHelper can save that
			// connection's cookies.
			HttpURLConnection conn = ((e_2) _request).b();
			CookieHelper.getInstance().saveCookies(activity.context, conn);
			// 保存用户信息
			PrefsUtil.putString(activity, PrefKeys.prefFileName, "sessionid", sessionid);
			PrefsUtil.putString(activity, PrefKeys.prefFileName, "approleid", approleid);
			PrefsUtil.putString(activity, PrefKeys.prefFileName, "uuid", uuid);
			// This logged-in flag is the same one PersonalInfoResponseHandler sets to false on
			// result "-1".
			PrefsUtil.putBoolean(activity, PrefKeys.prefFileName, PrefKeys.keyHasLogged, true);
			PrefsUtil.putString(activity, PrefKeys.prefFileName, PrefKeys.keyCanStatistics, hasStaticsFun);
			PrefsUtil.putString(activity, PrefKeys.prefFileName, PrefKeys.keyOrgName, orgName);
			PrefsUtil.putString(activity, PrefKeys.prefFileName, PrefKeys.keyOrgType, orgType);
			activity.jobDialog.dismiss();
			activity.finish();
			activity.openActivity(HomeActivity.class);
		}else if (result.equals("1")){
			ToastUtils.show2(activity, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
	}
}
