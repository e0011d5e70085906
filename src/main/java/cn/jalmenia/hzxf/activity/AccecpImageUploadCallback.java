package cn.jalmenia.hzxf.activity;

import java.io.File;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 图片上传回调接口类
 */

class AccecpImageUploadCallback extends com.c.a.a.d.a_2<Object> {
    final AccecpEvaluateCompleteActivity activity;

    AccecpImageUploadCallback(final AccecpEvaluateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");

        // Uploads run one at a time. Here picUrls holds local paths and picPaths the returned
        // urls. Each success records its url and starts the next; e.g.
        // with 3 files, the third success leaves uploadIndex at 3 and submits.
        if (result.equals("0")) {
            final String picUrl = rootNode.getChild("info").getString("picUrl");
            activity.picPaths.add(picUrl);
            activity.uploadIndex++;
            if (activity.uploadIndex < activity.picUrls.size()) {
                activity.uploadPicture();
            } else {
                activity.hideLoading();
                activity.submitEvaluate();
            }
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
        } else {
            // Other results reset uploadIndex and picPaths, so a retry starts from the first
            // image.
            activity.uploadIndex = 0;
            activity.picPaths.clear();
            activity.hideLoading();
        }
    }

    /**
     * Resets the same state as a failed result, shows a fixed message and hides loading.
     */
    @Override
    public void b(String error) {
        super.b(error);
        ToastUtils.show2(activity.context, "上传图片出错!请重新上传!");
        activity.uploadIndex = 0;
        activity.picPaths.clear();
        activity.hideLoading();
    }
}
