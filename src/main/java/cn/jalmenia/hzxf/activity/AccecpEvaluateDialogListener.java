/*
 * Click handler for a dialog button: it dismisses the dialog it was built with, then starts
 * ImagePicker from the evaluation activity with the fixed argument 17.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

// 对话框按钮监听器
class AccecpEvaluateDialogListener implements View.OnClickListener
{
	private Dialog dialog;
	private AccecpEvaluateCompleteActivity activity;
	
	AccecpEvaluateDialogListener(AccecpEvaluateCompleteActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		ImagePicker.start(activity, 17);
	}

}
