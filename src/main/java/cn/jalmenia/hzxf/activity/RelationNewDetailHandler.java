/*
 * Prefills the new relation request form from the member-detail reply. a dismisses the progress
 * dialog and, on result "0", writes each info field into its text view. Result "-1" opens
 * LoginActivity before showing msg as a toast, and other results only show the toast. b only
 * dismisses the dialog.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RelationNewDetailHandler extends a_2<Object> {
   final RelationNewActivity activity;

    RelationNewDetailHandler(RelationNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.progressDialog.dismiss();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")){
           JsonNode info = root.getChild("info");
            String uuid = info.getString("uuid");
            String realName = info.getString("realName");
            String userType = info.getString("userType");
            String sex = info.getString("sex");
            String age = info.getString("age");
            String identityCard = info.getString("identityCard");
            String birthday = info.getString("birthday");
            String chargeDate = info.getString("chargeDate");
            String organName = info.getString("organName");
            String address = info.getString("address");
            String mobile = info.getString("mobile");
            // chargeDate, address and mobile are kept in activity fields as well as shown, so the
            // activity holds them apart from its views.
            activity.chargeDate = chargeDate;
            activity.linkAddress = address;
            activity.linkPhone = mobile;

            activity.nameText.setText(realName);
            activity.partyTypeText.setText(userType);
            activity.sexText.setText(sex);
            activity.ageText.setText(age);
            // dateText shows the birthday, payDateText the chargeDate, and oldPartyText the
            // organName.
            activity.dateText.setText(birthday);
            activity.icNumberText.setText(identityCard);
            activity.payDateText.setText(chargeDate);
            activity.oldPartyText.setText(organName);
            activity.addressText.setText(address);
            activity.phoneText.setText(mobile);
        }else if (result.equals("-1")){
            // LoginActivity is opened before the toast, so the message appears over the login
            // screen's launch.
            activity.openActivity(LoginActivity.class);
            ToastUtils.show(activity,root.getString("msg"));
        }else {
            ToastUtils.show(activity,root.getString("msg"));
        }
    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.progressDialog.dismiss();
    }
}
