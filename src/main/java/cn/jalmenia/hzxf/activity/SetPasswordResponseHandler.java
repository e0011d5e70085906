/*
 * Handles the password-change reply for SetPasswordActivity: result "0" stores the new password in
 * preferences, toasts msg and finishes. Every other result only toasts msg and keeps the screen
 * open.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class SetPasswordResponseHandler extends com.c.a.a.d.a_2<Object> {

    final SetPasswordActivity activity;

    SetPasswordResponseHandler(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        super.a(request, response, header);
        JsonNode node = JsonNode.parse(response);
        String result = node.getString("result");
        if (result.equals("0")) {
            // The password is saved only after result "0", trimmed as it was sent.
            PrefsUtil.putString(activity, PrefKeys.prefFileName, "password", activity.newPassword.getText().toString().trim());
            ToastUtils.showText(activity, node.getString("msg"));
            activity.finish();
        } else if (result.equals("1")) {
            ToastUtils.showText(activity, node.getString("msg"));
        } else {
            ToastUtils.showText(activity, node.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        // b adds nothing beyond the superclass, so this class shows no toast in that path.
        super.b(error);
    }
}
