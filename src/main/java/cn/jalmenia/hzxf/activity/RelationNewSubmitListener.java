/*
 * Submits the new relation request once the target branch field is filled; an empty field gets a
 * toast and nothing is sent.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.util.ToastUtils;

class RelationNewSubmitListener implements View.OnClickListener{
   final RelationNewActivity activity;

    RelationNewSubmitListener(RelationNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.pointPartyEdit.getText().toString();
        if (text.equals("")){
            ToastUtils.show(activity,"还未填写目标党支部!");
        }else {
            // The dialog message is set to 提交中 (submitting) before it shows, and
            // RelationNewSubmitHandler dismisses it.
            activity.progressDialog.setMessage("提交中...");
            activity.progressDialog.show();
            activity.submitApply();
        }

    }
}
