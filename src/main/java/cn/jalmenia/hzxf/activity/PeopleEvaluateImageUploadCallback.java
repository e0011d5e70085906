package cn.jalmenia.hzxf.activity;

import java.io.File;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 图片上传回调接口
 */

class PeopleEvaluateImageUploadCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleEvaluateActivity activity;

    PeopleEvaluateImageUploadCallback(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        final String msg = rootNode.getString("msg");
        ToastUtils.show2(activity.context, msg);
        // Uploads are chained: each success appends the
        // returned url and uploads the next. E.g. with 2 files, uploads run at 0 and 1, then
        // submitEvaluate runs with 2 urls.
        if (result.equals("0")) {

            final String picUrl = rootNode.getChild("info").getString("picUrl");
                    activity.picUrls.add(picUrl);
            activity.uploadIndex++;
            if (activity.uploadIndex < activity.picFiles.size()) {
                activity.uploadPic();
            } else {
                activity.hideLoading();
                activity.submitEvaluate();
            }
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
        } else {
            b(msg);
        }
    }

    /**
     * Resets uploadIndex, clears the urls collected so far, shows a fixed message and hides loading.
     */
    @Override
    public void b(String error) {
        super.b(error);
        ToastUtils.show2(activity.context, "上传图片出错!请重新上传!");
        activity.uploadIndex = 0;
        activity.picUrls.clear();
        activity.hideLoading();
    }
}
