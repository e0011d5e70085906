/*
 * Dismisses the PersonalActivity's jobDialog on click, reading the dialog from the activity at the
 * moment of the click.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 弹出对话框，点击取消按钮后关闭对话框
 */

class PersonalDialogCloseClickListener implements View.OnClickListener {
    final PersonalActivity activity;

    PersonalDialogCloseClickListener(final PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.jobDialog.dismiss();
    }
}
