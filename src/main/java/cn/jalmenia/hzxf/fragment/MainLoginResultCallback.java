/*
 * Handles the server reply to a login request made from MainFragment. The three-argument a first
 * dismisses the fragment's progress dialog, then parses the response text as JSON and branches on
 * its result string. On "0" it shows the server message and reads the first info item. It saves
 * the request connection's cookies and writes the session, role, statistics, organization and
 * logged-in values to preferences. It then closes the role dialog and asks the fragment to refresh
 * its login state. On "1" it only shows the message, other results change nothing visible, and b
 * only dismisses the progress dialog.
 */
package cn.jalmenia.hzxf.fragment;

import com.c.a.a.e_2;

import java.net.HttpURLConnection;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.net.CookieHelper;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class MainLoginResultCallback extends com.c.a.a.d.a_2<Object> {
    final MainFragment fragment;

    MainLoginResultCallback(MainFragment fragment){
    	super();
    	this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers){
        super.a(request, response, headers);
        fragment.progressDialog.dismiss();
        
        JsonNode json = JsonNode.parse(response);
        String result = json.getString("result");
        if(result.equals("0"))
        {
            ToastUtils.show2(fragment.getContext(), json.getString("msg"));
            // Only element 0 of the info array is read, so any later elements are ignored.
            JsonNode info = json.getChild("info").getItem(0);
            String sessionId = info.getString("sessionid");
            String appRoleId = info.getString("approleid");
            String hasStaticsFun = info.getString("hasStaticsFun");
            String uuid = info.getString("uuid");
            String orgName = info.getString("orgName");
            String orgType = info.getString("orgType");
            info.getString("userName");
            info.getString("nickName");
            info.getString("password");
            info.getString("currentRoleId");
            // The request is cast to e_2 to reach its HttpURLConnection, and CookieHelper saves
            // the cookies from that connection under the fragment's context.
            HttpURLConnection connection = ((e_2) request).b();
            CookieHelper.getInstance().saveCookies(fragment.getContext(), connection);
            // sessionid, approleid and uuid are stored under literal key names, while the later
            // values use PrefKeys constants, and all of them go to the same prefFileName file.
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "sessionid", sessionId);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "approleid", appRoleId);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "uuid", uuid);
            PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, true);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyCanStatistics, hasStaticsFun);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyOrgName, orgName);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyOrgType, orgType);
            fragment.roleDialog.dismiss();
            fragment.refreshLoginState();
        } else
        if(result.equals("1"))
            ToastUtils.show2(fragment.getContext(), json.getString("msg"));
    }

    @Override
    public void b(String error){
        super.b(error);
        fragment.progressDialog.dismiss();
    }
}
