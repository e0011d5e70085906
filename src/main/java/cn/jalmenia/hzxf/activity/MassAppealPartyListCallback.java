/*
 * Loads the service-type list for MassAppealActivity and builds serviceTypePicker from it. Every
 * result shows the server message, and "-1" also opens LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;

class MassAppealPartyListCallback extends com.c.a.a.d.a_2<Object> {
    final MassAppealActivity activity;

    MassAppealPartyListCallback(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        JsonNode object = JsonNode.parse(result);
        String status = object.getString("result");
        if (status.equals("0")) {
            ToastUtils.show2(this.activity, object.getString("msg"));
            JsonNode info = object.getChild("info");
            if (info != null && info.length2() > 0) {
                // The dialog is built only when info is non-empty, so an empty list leaves
                // serviceTypePicker as it was.
                this.activity.serviceTypePicker = new ServiceTypeDialog(this.activity, R.style.transparentFrameWindowStyle, info);
            }
            return;
        }
        if (status.equals("-1")) {
            ToastUtils.show2(this.activity, object.getString("msg"));
            this.activity.openActivity(LoginActivity.class);
        } else {
            ToastUtils.show2(this.activity, object.getString("msg"));
        }
    }

    /**
     * This override of b only calls the base class, so nothing on screen changes here.
     */
    public void b(String message) {
        super.b(message);
    }
}
