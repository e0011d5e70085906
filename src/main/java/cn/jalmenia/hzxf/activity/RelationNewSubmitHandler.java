/*
 * Handles the reply to a submitted request. The progress dialog is dismissed and msg is shown as a
 * toast whatever the result. Then "0" closes the form, "-1" opens LoginActivity, and other results
 * leave the form open. b only dismisses the dialog.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RelationNewSubmitHandler extends a_2<Object> {
    final RelationNewActivity activity;

    RelationNewSubmitHandler(RelationNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.progressDialog.dismiss();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        ToastUtils.show(activity,root.getString("msg"));
        if (result.equals("0")){
           activity.finish();
        }else if (result.equals("-1")){
            activity.openActivity(LoginActivity.class);
        }
    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.progressDialog.dismiss();
    }
}
