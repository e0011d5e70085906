/*
 * Click handler for a row's close control that asks for confirmation first. It keeps the holder,
 * item and position captured at bind time and builds an alert from the holder's row context.
 * CloseConfirmListener is on the negative button and CloseCancelListener on the positive one, so
 * the item reaches closeCallback only after the user confirms.
 */
package cn.jalmenia.hzxf.adapter2;

import android.app.AlertDialog;
import android.view.View;

import cn.jalmenia.hzxf.model.DutyTrackItem;

class CloseServiceClickListener implements View.OnClickListener{

    final PartyDutyTrackNewHolder owner;

    final DutyTrackItem info;

    /**
     * Position captured at bind time; closeCallback receives it unchanged.
     */
    final int position;

    CloseServiceClickListener(PartyDutyTrackNewHolder owner,DutyTrackItem info,int position){
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder=new AlertDialog.Builder(owner.itemView.getContext());
        builder.setTitle("警告");
        builder.setMessage("确定关闭该服务吗?");
        builder.setNegativeButton("关闭",new CloseConfirmListener(this));
        builder.setPositiveButton("取消",new CloseCancelListener(this));
        builder.show();
    }


}
