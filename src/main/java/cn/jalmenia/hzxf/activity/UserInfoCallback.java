/*
 * Fills the service form from a user-info JSON response. On result "0" it sets the contact name
 * and phone inputs and builds the service-type and district dialogs from the info and organ
 * arrays. On "-1" it shows msg and opens the login screen; any other result only shows msg.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.DistrictChooseDialog;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;

class UserInfoCallback extends a_2<Object> {
    final ISendAndNeedActivity activity;

    UserInfoCallback(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String json, b response) {
        super.a(request, json, response);
        // The progress dialog is dismissed before parsing, so it closes whatever the result.
        activity.progressDialog.dismiss();
        JsonNode root = JsonNode.parse(json);
        String result = root.getString("result");
        if(result.equals("0")) {
            String username = root.getString("username");
            String phone = root.getString("phone");
            activity.contactNameInput.setText(username);
            activity.contactPhoneInput.setText(phone);
            ToastUtils.show2(activity, root.getString("msg"));
            JsonNode info = root.getChild("info");
            JsonNode organ = root.getChild("organ");
            // Each dialog is built only from a non-empty array; otherwise areaPicker or timePicker
            // keeps its earlier value. A still-null areaPicker makes ServiceTypeClickListener
            // toast instead of opening a dialog.
            if(info != null && info.length2() > 0) {
                activity.areaPicker = new ServiceTypeDialog(activity, R.style.transparentFrameWindowStyle, info);
            }

            if(organ != null && organ.length2() > 0) {
                activity.timePicker = new DistrictChooseDialog(activity, R.style.transparentFrameWindowStyle, organ);
            }
        } else if(result.equals("-1")) {
            ToastUtils.show2(activity, root.getString("msg"));
            activity.openActivity(LoginActivity.class);
        } else {
            ToastUtils.show2(activity, root.getString("msg"));
        }

    }

    @Override
    public void b(String string) {
        super.b(string);
        this.activity.progressDialog.dismiss();
    }
}
