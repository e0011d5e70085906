/*
 * Click handler for a row's delete control that asks for confirmation first. It keeps the holder,
 * item and position captured at bind time and builds an alert from the holder's row context.
 * DeleteConfirmListener is on the negative button and DeleteCancelListener on the positive one, so
 * the item reaches deleteCallback only after the user confirms.
 */
package cn.jalmenia.hzxf.adapter2;

import android.app.AlertDialog;
import android.view.View;

import cn.jalmenia.hzxf.model.DutyTrackItem;

class DeleteServiceClickListener implements View.OnClickListener{

    final PartyDutyTrackNewHolder owner;

    final DutyTrackItem info;

    /**
     * Position captured at bind time; deleteCallback receives it unchanged.
     */
    final int position;

    DeleteServiceClickListener(PartyDutyTrackNewHolder owner,DutyTrackItem info,int position){
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder=new AlertDialog.Builder(owner.itemView.getContext());
        builder.setTitle("警告");
        builder.setMessage("确定删除该服务吗?");
        builder.setNegativeButton("删除",new DeleteConfirmListener(this));
        builder.setPositiveButton("取消",new DeleteCancelListener(this));
        builder.show();
    }

}
