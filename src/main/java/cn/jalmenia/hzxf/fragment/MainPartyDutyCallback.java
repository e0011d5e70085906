/*
 * Acts on the server's reply before MainFragment opens the party duty screen. The response is
 * parsed as JSON and its result string picks the action. "1" only shows the message, and "-1"
 * shows the message and opens LoginActivity. Other values do nothing beyond closing the progress
 * dialog, which b also closes.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.PartyDutyActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * Opens PartyDutyActivity for result "0" or "2". AppState.dutyItemType is set first, to 1 or
 * 2 respectively, before the activity starts.
 */
class MainPartyDutyCallback extends com.c.a.a.d.a_2<Object> {
    final MainFragment fragment;

    MainPartyDutyCallback(MainFragment fragment){
    	super();
    	this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers){
        super.a(request, response, headers);
        // The dialog is dismissed before parsing, so it is gone whichever result arrives.
        fragment.progressDialog.dismiss();
        JsonNode json = JsonNode.parse(response);
        String result = json.getString("result");
        if(result.equals("0")){
            AppState.dutyItemType = 1;
            Intent intent = new Intent(fragment.getActivity(), PartyDutyActivity.class);
            fragment.startActivity(intent);
        }else{
        if(result.equals("1"))
        	ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        else
        if(result.equals("2"))
        {
        	AppState.dutyItemType = 2;
            Intent intent = new Intent(fragment.getActivity(), PartyDutyActivity.class);
            fragment.startActivity(intent);
        }else
        if(result.equals("-1"))
        {
        	ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            // This branch starts LoginActivity through the fragment's context, not through the
            // fragment as the "0" and "2" branches do.
            fragment.getContext().startActivity(intent);
        }
        }
    }

    @Override
    public void b(String error)
    {
        super.b(error);
        fragment.progressDialog.dismiss();
    }
}
