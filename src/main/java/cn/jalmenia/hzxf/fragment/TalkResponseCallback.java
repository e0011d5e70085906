/*
 * Handles the talk response for the personal fragment. On result "0" it shows the info's talk text
 * in an alert, unless that text is empty once the brackets are removed. On "-1" it shows the
 * message and opens the login screen, and any other code just shows the message. Both overrides
 * first call the superclass and then dismiss the fragment's loading dialog.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class TalkResponseCallback extends com.c.a.a.d.a_2<Object> {
    final PersenalFragment fragment;

    TalkResponseCallback(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> iRequest, String result, com.c.a.a.b.b ex) {
        // The superclass method runs before any handling here.
        super.a(iRequest, result, ex);
        // The loading dialog closes before the body is parsed, so it closes whatever result comes
        // back.
        fragment.loadingDialog.dismiss();
        JsonNode res = JsonNode.parse(result);
        final String re = res.getString("result");
        if (re.equals("0")) {
            JsonNode info = res.getChild("info");
            JsonNode talk = info.getChild("talk");
            // Square brackets become spaces and the ends are trimmed. For example, "[]" becomes
            // "", so no dialog is shown, while "[hi]" becomes "hi".
            String tt = talk.toString().replace('[', ' ').replace(']', ' ').trim();
            // The empty branch shows nothing.
            if (tt.equals("")) {
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                // The message uses the same bracket-to-space replacement but is not trimmed, so
                // "[hi]" is shown as " hi ".
                builder.setMessage(talk.toString().replace('[', ' ').replace(']', ' '));
                builder.setNegativeButton("确定", new TalkDialogCloseListener(this));
                builder.create().show();
            }
        } else if (re.equals("-1")) {
            ToastUtils.show(fragment.getActivity(), res.getString("msg"));
            // This branch neither clears the stored session nor passes a "flag" extra to
            // LoginActivity.
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            ToastUtils.show(fragment.getActivity(), res.getString("msg"));
        }
    }

    /**
     * The superclass runs first, and then the loading dialog is closed.
     */
    @Override
    public void b(String url) {
        super.b(url);
        fragment.loadingDialog.dismiss();
    }
}
