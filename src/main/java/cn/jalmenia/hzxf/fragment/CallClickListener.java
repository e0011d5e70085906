/*
 * Click handler for a contact's call button. When StringUtil.isMobile accepts the contact's
 * mobile, it starts the dialer with a tel: URI; otherwise it shows an error toast.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jalmenia.hzxf.model.Contact;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class CallClickListener implements View.OnClickListener
{
    final MyBranchFragment fragment;
    final Contact contact;
    final Dialog dialog;

    CallClickListener(MyBranchFragment fragment, Contact paramContact, Dialog dialog)
    {
        super();
        this.fragment = fragment;
        this.contact = paramContact;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView)
    {
        if (StringUtil.isMobile(this.contact.getMobile()))
        {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.contact.getMobile()));
            intent.setFlags(268435456);
            this.fragment.getContext().startActivity(intent);
        }
        else
        {
            ToastUtils.showToast(this.fragment.getContext(), "手机号错误");
        }
        // Runs after both branches, so the dialog closes even when the number is rejected.
        this.dialog.dismiss();
    }
}
