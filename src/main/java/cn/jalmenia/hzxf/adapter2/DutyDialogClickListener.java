/*
 * Click handler that shows a NoticeItem's duty text and time in a custom dialog. Each click builds
 * a new Dialog on the adapter's context with a transparent frame style and fills it from the
 * captured item. The dialog's confirm button gets a DutyDialogDismissListener that closes that
 * same dialog.
 */
package cn.jalmenia.hzxf.adapter2;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.NoticeItem;

class DutyDialogClickListener implements View.OnClickListener{

    final DutyAdapter adapter;

    final NoticeItem dutyInfo;

    DutyDialogClickListener(DutyAdapter adapter,NoticeItem dutyInfo){
        this.adapter = adapter;
        this.dutyInfo = dutyInfo;
    }

    @Override
    public void onClick(View view) {
        //构建自定义对话框
        final Dialog dialog = new Dialog(adapter.context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(R.layout.dialog_show_duty);
        // findViewById on the dialog finds these views only after setContentView, so the lookups
        // must stay below it.
        TextView mTvTime = (TextView) dialog.findViewById(R.id.tv_time);
        Button mBtnSure = (Button) dialog.findViewById(R.id.btn_sure);
        TextView mTvDuty = (TextView) dialog.findViewById(R.id.tv_duty);
        mTvDuty.setText(dutyInfo.getDuty());
        mTvTime.setText(dutyInfo.getTime());
        mBtnSure.setOnClickListener(new DutyDialogDismissListener(this,dialog));
        dialog.show();
    }
}
