/*
 * Callback that loads a saved record into the service form. The option loader requests it after
 * the zd list when recordId is non-empty. On result "0" the info node goes to fillFormFromRecord;
 * otherwise the server message is shown. Both paths close the progress dialog that the loading
 * chain kept open.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceFillInfoLoadCallback extends a_2<Object> {
        final ServiceFillInformationActivity activity;

        ServiceFillInfoLoadCallback(ServiceFillInformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            activity.progressDialog.dismiss();
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                JsonNode item = jsonNode.getNode("info");
                activity.fillFormFromRecord(item);
            } else {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
            }
        }

        @Override
        public void b(String msg) {
            super.b(msg);
            // Failure closes the dialog and leaves the form with its option lists loaded but no
            // record values.
            activity.progressDialog.dismiss();
        }
    }
