/*
 * When the title bar's right button is pressed and checkInput passes, shows a progress dialog. It
 * then sends the post's fields with PostSubmitCallback handling the reply.
 */
package cn.jalmenia.hzxf.activity;

import java.util.HashMap;
import java.util.Map;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.TitleBarListener;

class PostSubmitListener implements TitleBarListener {
	final PostActivity activity;
	
	PostSubmitListener(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRightClick() {
		if (activity.checkInput()) {
			activity.progressDialog.setMessage("发表中...");
			activity.progressDialog.show();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sessionid", activity.userId);
			params.put("title", activity.title);
			// The image value that UploadImageCallback stores in type is appended to the content.
			// After ClearImageCallback empties it, only the text is sent.
			params.put("content", activity.content + activity.type);
			params.put("blockId", activity.id);
			ApiRequests.getInstance().submitBase4(activity, params, new PostSubmitCallback(activity));
		}
	}
}
