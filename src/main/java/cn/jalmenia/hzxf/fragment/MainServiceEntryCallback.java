/*
 * Handles the reply to a service entry check made from MainFragment. After closing the progress
 * dialog it parses the JSON result. "0" opens ServiceActivity and then shows the server message,
 * "1" and "2" only show the message, and "-1" shows the message and opens LoginActivity. Any other
 * result does nothing more. Both activities are started through the fragment's context rather than
 * through the fragment.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.ServiceActivity;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class MainServiceEntryCallback extends com.c.a.a.d.a_2<Object> {
    final MainFragment fragment;

    MainServiceEntryCallback(MainFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers)
    {
        super.a(request, response, headers);
        fragment.progressDialog.dismiss();
        JsonNode json = JsonNode.parse(response);
        String result = json.getString("result");
        if(result.equals("0"))
        {
            Intent intent = new Intent(fragment.getActivity(), ServiceActivity.class);
            fragment.getContext().startActivity(intent);
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        } else
        if(result.equals("1"))
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        else
        if(result.equals("2"))
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        else
        if(result.equals("-1"))
        {
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.getContext().startActivity(intent);
        }
    }

    @Override
    public void b(String error)
    {
        super.b(error);
        // b dismisses the same dialog, so it closes on both overrides.
        fragment.progressDialog.dismiss();
    }
}
