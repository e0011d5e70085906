/*
 * Handles the reply to a request made from ZxingActivity. The overridden a toasts the msg of the
 * JSON response and dismisses the progress dialog. On result 0 it shows a 300 by 110 dip dialog
 * repeating msg, and a click on that dialog's commit area finishes the activity. On any other
 * result it finishes the activity at once. The override b only dismisses the progress dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ZxingResultHandler extends com.c.a.a.d.a_2<Object>
{
	final ZxingActivity activity;

	ZxingResultHandler(ZxingActivity zxingactivity)
	{
	
		super();
		activity = zxingactivity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b state)
	{
		
		super.a(request, response, state);
		JsonNode jsonnode = JsonNode.parse(response);
		String result = jsonnode.getString("result");
		ToastUtils.show2(activity.context,jsonnode.getString("msg"));
		if (result.equals("0")){

			activity.progressDialog.dismiss();
			Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
			View layout=View.inflate(activity.context,R.layout.dialog_zxing, null);
			dialog.setContentView(layout,new ViewGroup.LayoutParams(activity.dipToPx(activity.context, 300.0F), activity.dipToPx(activity.context, 110.0F)));
			TextView tv_content=(TextView) layout.findViewById(R.id.tv_content);
			RelativeLayout rlayout_commit=(RelativeLayout) layout.findViewById(R.id.rlayout_commit);
			tv_content.setText(jsonnode.getString("msg"));
			// Passing this lets the listener reach activity so that it can finish it.
			rlayout_commit.setOnClickListener(new DialogCloseClickListener(this));
			dialog.show();
		
		}else{
			
			activity.progressDialog.dismiss();
			activity.finish();
		}
	}
	
	
	@Override
	public void b(String message)
	{
		super.b(message);
		activity.progressDialog.dismiss();
	}


}
