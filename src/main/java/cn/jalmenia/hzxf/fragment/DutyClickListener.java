/*
 * Reacts to a tap on a contact's duty text. It either opens a dialog that shows the duty in full
 * or shows a short toast when there is no duty to display.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.Contact;
import cn.jalmenia.hzxf.util.ToastUtils;

class DutyClickListener implements View.OnClickListener {
    final BranchListAdapter adapter;
    final Contact branch;

    DutyClickListener(BranchListAdapter adapter,Contact branch) {
        this.adapter = adapter;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        // Null, an empty string and the literal "--" all count as having no duty, so a contact
        // whose duty is "--" gets the toast rather than a dialog.
        if(branch.getDuty()!=null&&!branch.getDuty().equals("")&&!branch.getDuty().equals("--")) {
            // The dialog is built again on every tap and is not reused.
            final Dialog dialog = new Dialog(adapter.fragment.getContext(), R.style.transparentFrameWindowStyle);
            dialog.setContentView(R.layout.dialog_show_duty);
            Button button = (Button) dialog.findViewById(R.id.btn_sure);
            TextView contentView = (TextView) dialog.findViewById(R.id.tv_duty);
            contentView.setText(branch.getDuty());
            // The OK button gets its own listener that holds this dialog so it can close it.
            button.setOnClickListener(new DutyDialogDismissListener(this,dialog));
            dialog.show();
        }else {
            // The toast reads "This contact has no duty yet."
            ToastUtils.show(adapter.fragment.getContext(),"该联系人暂无职务");
        }
    }
}
