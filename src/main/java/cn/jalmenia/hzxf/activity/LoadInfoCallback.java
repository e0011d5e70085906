/*
 * Fills MyAppealSendActivity with data an appeal needs. The three-argument a override first closes
 * the loading dialog, then branches on result. On "0" it copies username and phone into the
 * contact inputs, toasts msg, and builds the service-type dialog from info and the district dialog
 * from organ. On "-1" it toasts msg and opens LoginActivity. Any other code only toasts msg. The b
 * override also closes the loading dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.DistrictChooseDialog;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class LoadInfoCallback extends a_2<Object> {

    final MyAppealSendActivity activity;

    LoadInfoCallback(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);

        activity.loadingDialog.dismiss();

        JsonNode result = JsonNode.parse(response);
        String resultString = result.getString("result");
        if (resultString.equals("0")) {
            String username = result.getString("username");  // 获取用户信息
            String phone = result.getString("phone");
            activity.contactPeopleInput.setText(username);
            activity.contactTypeInput.setText(phone);
            ToastUtils.show2(activity, result.getString("msg"));

            JsonNode infoNode = result.getNode("info");
            JsonNode organNode = result.getNode("organ");

            // Leaving tipDialog unset when info is missing or empty makes
            // ServiceCategoryClickListener show its toast instead of a dialog.
            if (infoNode != null && infoNode.size() > 0) {
                activity.tipDialog = new ServiceTypeDialog(activity, R.style.transparentFrameWindowStyle, infoNode);
            }

            // An empty or missing organ list leaves pickerDialog unset, so
            // MyAppealAreaPickerClickListener shows its toast.
            if (organNode != null && organNode.size() > 0) {
                activity.pickerDialog = new DistrictChooseDialog(activity, R.style.transparentFrameWindowStyle, organNode);
            }
        } else if(resultString.equals("-1")) {
            ToastUtils.show2(activity, result.getString("msg"));
            activity.openActivity(LoginActivity.class);
        } else {
            ToastUtils.show2(activity, result.getString("msg"));
        }
    }

    @Override
    public void b(String msg) {
        super.b(msg);

        activity.loadingDialog.dismiss();
    }
}
