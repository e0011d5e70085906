/*
 * Handles the reply to the evaluation submit that ends the upload chain. On success it deletes the
 * local image files and returns to PeopleAppealCompleteActivity. On other codes it resets the
 * upload state, so the next submit uploads every image again from the first.
 */
package cn.jalmenia.hzxf.activity;

import java.io.File;

import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 提交按钮网络回调接口
 */

class PeopleEvaluateSubmitCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleEvaluateActivity activity;

    PeopleEvaluateSubmitCallback(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        activity.hideLoading();
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        final String msg = rootNode.getString("msg");
        ToastUtils.show2(activity.context, msg);
        if (result.equals("0")) {
            // 删除本地的图片
            if (activity.picFiles != null && activity.picFiles.size() > 0) {
                for (int index = 0; index < activity.picFiles.size(); index++) {
                    new File(activity.picFiles.get(index)).delete();
                }
            }
            activity.finish();
            // The evaluation screen is finished first, and then the stack is unwound back to the
            // completion screen.
            ActivityStack.getInstance().backTo(PeopleAppealCompleteActivity.class);
        } else if (result.equals("-1")){
            activity.openActivity(LoginActivity.class);
        } else {
            // Both are reset because a later submit runs the whole upload chain again; keeping the
            // old urls would mix them with the new ones.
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
        ToastUtils.show2(activity.context, "服务器异常!请重新操作!");
    }
}
