/*
 * Drives the evaluation's picture uploads one reply at a time. Each reply with result 0 appends
 * the returned picUrl to activity.picUrls and advances uploadIndex. uploadPic is called again
 * while the index is below picFiles.size(); after the last reply the loading view is hidden and
 * submit runs. On failure the index and the collected URLs are reset, so a retry starts from index
 * 0 with an empty list.
 */
package cn.jalmenia.hzxf.activity;

import java.io.File;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class EvaluateImageUploadCallback extends a_2<Object> {

    final PartyEvaluateActivity activity;

    EvaluateImageUploadCallback(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String responseString,
                  b responseHeaders) {
        super.a(request, responseString, responseHeaders);
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            String filename = info.getString("picUrl");
            activity.picUrls.add(filename);
            activity.uploadIndex++;
            // For example, with three files, replies one and two leave uploadIndex at 1 and 2 and
            // trigger another upload; the third leaves it at 3, which ends the loop and submits.
            if (activity.uploadIndex < activity.picFiles.size()) {
                activity.uploadPic();
            } else {
                activity.hideLoading();
                activity.submit();
            }
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
        } else {
            // Any result other than 0 or -1 goes through this class's own b, so it gets the same
            // toast and reset as a transport error.
            b(root.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        ToastUtils.show(activity.context, "上传图片出错!请重新上传!");
        activity.uploadIndex = 0;
        activity.picUrls.clear();
        activity.hideLoading();
    }

}
