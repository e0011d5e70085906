/*
 * Handles the reply to removing the post's attached image. It first closes the progress dialog. On
 * result "0" it blanks the stored image fields and swaps the preview back to the add button, and
 * any other result only shows the server message.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ClearImageCallback extends com.c.a.a.d.a_2<Object> {
	final PostActivity activity;
	
	ClearImageCallback(PostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		activity.progressDialog.dismiss();
		JsonNode json = JsonNode.parse(_result);
		if (json.getString("result").equals("0")) {
			ToastUtils.show2(activity.context, json.getString("msg"));
			// With type emptied, PostSubmitListener appends nothing extra to the post content.
			activity.type = "";
			activity.remark = "";
			activity.addImageView.setVisibility(View.VISIBLE);
			activity.photoLayout.setVisibility(View.GONE);
			activity.replyImageView.setImageBitmap(null);
		} else {
			ToastUtils.show2(activity.context, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
		activity.progressDialog.dismiss();
	}
}
