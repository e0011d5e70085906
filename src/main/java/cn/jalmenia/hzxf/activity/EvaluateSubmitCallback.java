/*
 * Handles the reply to the evaluation submit. Every reply hides the loading view and toasts the
 * server's msg. Result 0 deletes the local picture files listed in picFiles and finishes the
 * activity; -1 opens the login screen. Any other code resets uploadIndex and picUrls, so a retried
 * upload starts from index 0 with an empty URL list.
 */
package cn.jalmenia.hzxf.activity;

import java.io.File;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class EvaluateSubmitCallback extends a_2<Object> {

    final PartyEvaluateActivity activity;

    EvaluateSubmitCallback(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String responseString,
                  b responseHeaders) {
        super.a(request, responseString, responseHeaders);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        String msg = root.getString("msg");
        ToastUtils.show(activity.context, msg);
        if (result.equals("0")) {
            if (activity.picFiles != null && activity.picFiles.size() > 0) {
                for (int i = 0; i < activity.picFiles.size(); i++) {
                    // 删除图片文件
                    File delFile = new File(activity.picFiles.get(i));
                    delFile.delete();
                }
            }
            activity.finish();
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
        } else {
            // The reset is needed because EvaluateSubmitClickListener only looks at picFiles, and
            // the upload callback appends to picUrls again; without clearing, URLs from the failed
            // attempt would remain ahead of the new ones.
            activity.uploadIndex = 0;
            activity.picUrls.clear();
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.hideLoading();
        activity.uploadIndex = 0;
        activity.picUrls.clear();
        ToastUtils.show(activity.context, "服务器异常!请重新操作!");
    }

}
