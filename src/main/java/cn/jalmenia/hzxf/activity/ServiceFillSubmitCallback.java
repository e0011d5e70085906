/*
 * Callback for the new-record submission that the save-info step sends when recordId is empty. It
 * closes the progress dialog; on result "0" it shows the message and finishes the activity. Any
 * other result only shows the message and leaves the form open.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceFillSubmitCallback extends a_2<Object> {
        final ServiceFillInformationActivity activity;

        ServiceFillSubmitCallback(ServiceFillInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                activity.finish();
            } else {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
            }
        }

        @Override
        public void b(String msg) {
            super.b(msg);
            // Failure only closes the dialog and keeps the activity.
            activity.progressDialog.dismiss();
        }
    }
