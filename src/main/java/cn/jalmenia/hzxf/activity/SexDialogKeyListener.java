/*
 * Key listener for the sex dialog that dismisses it on the back key and consumes the event; other
 * keys return false for normal handling.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 性别对话框返回键监听器
 * 
 * 
 * */
class SexDialogKeyListener implements DialogInterface.OnKeyListener {
	
	final SexDialogClickListener owner;
	
	SexDialogKeyListener(SexDialogClickListener owner){
		this.owner= owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {			
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
