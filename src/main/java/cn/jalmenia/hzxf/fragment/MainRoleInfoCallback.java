/*
 * Loads the current role and role list for MainFragment from the server reply. On result "0" it
 * stores the first info item's currentRoleId on the fragment and replaces the shared role list. On
 * "-1" it clears the logged-in preference and opens LoginActivity with a "flag" extra of "1". Any
 * other result shows the server message. No progress dialog is touched on any path.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class MainRoleInfoCallback extends com.c.a.a.d.a_2<Object> {
    final MainFragment fragment;

    MainRoleInfoCallback(MainFragment fragment){
    	super();
    	this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers){
        super.a(request, response, headers);
        JsonNode json = JsonNode.parse(response);
        String result = json.getString("result");
        if(result.equals("0")){
            JsonNode info = json.getChild("info").getItem(0);
            fragment.currentRoleId = info.getString("currentRoleId");
            // Replaces AppState.roles outright. MainRoleListAdapter and
            // MainRoleCountClickListener both read this field.
            AppState.roles = info.getChild("getRoleNameList");
        }else{
        if(result.equals("-1")){
            	// The preference is cleared before LoginActivity starts, so the stored state
            	// already reads as logged out when that screen opens.
            	PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            	Bundle bundle = new Bundle();
            	Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            	bundle.putString("flag", "1");
            	intent.putExtras(bundle);
            	fragment.startActivity(intent);
            }else{
            	ToastUtils.show2(fragment.getContext(), json.getString("msg"));
            }
        }
    }

    @Override
    public void b(String error){
        super.b(error);
    }
}
