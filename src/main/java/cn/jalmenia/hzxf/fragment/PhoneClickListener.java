/*
 * Reacts to a tap on a contact's phone area by passing the contact to the branch fragment's
 * contact dialog, or by showing a toast when there is no phone number.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.model.Contact;
import cn.jalmenia.hzxf.util.ToastUtils;

class PhoneClickListener implements View.OnClickListener {
    final BranchListAdapter adapter;
    final Contact branch;

    PhoneClickListener(BranchListAdapter adapter,Contact branch) {
        this.adapter = adapter;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        // Null, "" and "--" all count as no number. The toast text says this contact has no mobile
        // number.
        if(branch.getPhone()!=null&&!branch.getPhone().equals("")&&!branch.getPhone().equals("--")){
            adapter.fragment.showContactDialog(branch);
        }else {
            ToastUtils.show(adapter.fragment.getContext(),"该联系人暂无手机号");
        }
    }
}
