/*
 * Callback given to the evaluate-complete request. When the response string arrives, it hides the
 * loading indicator and toasts the server's msg. On success it deletes the local picture files and
 * finishes the activity stack; otherwise it resets the upload state.
 */
package cn.jalmenia.hzxf.activity;

import java.io.File;

import com.c.a.a.b.b;
import com.c.a.a.e.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 *  评价完成回调
 * 
 * 
 */
class EvaluateCompleteCallback implements a_2<Object> {

	final AccecpEvaluateCompleteActivity activity;

	EvaluateCompleteCallback(AccecpEvaluateCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(com.c.a.a.a.a_2<String> progress) {
		
	}

	@Override
	public void a(i<?> request, String data, b extra) {
		activity.hideLoading();
		
		JsonNode root = JsonNode.parse(data);
		String result = root.getString("result");
		
		ToastUtils.show2(activity.context, root.getString("msg"));
		// Only the literal result "0" counts as success. Any other result, and the b(error) path
		// too, sets uploadIndex back to 0 and empties picPaths, so a later upload starts from
		// index 0 with no collected paths.
		if (result.equals("0")) {
			if(activity.picUrls!=null&&activity.picUrls.size()>0){
				for(int index=0;index<activity.picUrls.size();index++){
					File f=new File(activity.picUrls.get(index));
					f.delete();
				}
			}
			ActivityStack.getInstance().finishActivities();
		}else {
			activity.uploadIndex = 0;
			activity.picPaths.clear();
		}
	}

	@Override
	public void a(String arg0) {
		
	}

	@Override
	public void b(String error) {
		activity.hideLoading();
		ToastUtils.show2(activity.context, "服务器异常!请重新操作!");
		activity.uploadIndex = 0;
		activity.picPaths.clear();
	}
}
