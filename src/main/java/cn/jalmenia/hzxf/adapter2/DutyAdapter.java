/*
 * Binds one system message row with a checkbox, the message text and its time. Checked rows are
 * tracked in the static NoticeSecondSystemActivity.selectedItems, keyed by the row position as a
 * string and holding the message uuid. bindData restores the box from that map, and onClick
 * updates it. Tapping the row itself goes to a DutyDialogClickListener built for that message.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.NoticeSecondSystemActivity;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.NoticeItem;

/**
 * 系统消息列表的一行：选择框、消息内容和时间
 * 勾选的消息按行号记入 NoticeSecondSystemActivity.selectedItems（值为消息 uuid），点击行显示消息详情对话框
 */
public class DutyAdapter extends BaseViewHolder<NoticeItem> implements View.OnClickListener {

    Context context;
    private View rootView;
    private CheckBox checkBox;
    private TextView dutyView;
    private TextView timeView;
    /** 当前显示的消息和行号 */
    private NoticeItem item;
    private int position;

    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        rootView = inflater.inflate(R.layout.item_duty, null);
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        dutyView = (TextView) rootView.findViewById(R.id.tv_duty);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        checkBox.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void bindData(int position, NoticeItem data) {
        this.item = data;
        // Kept for onClick, which has no other way to know which row and message the box belongs
        // to.
        this.position = position;
        dutyView.setText(data.getDuty());
        timeView.setText(data.getTime());
        // Select-all puts every row of the page into selectedItems, so the box only reads the map.
        checkBox.setChecked(NoticeSecondSystemActivity.selectedItems.containsKey("" + position));
        rootView.setOnClickListener(new DutyDialogClickListener(this, data));
    }

    /**
     * 勾选或取消勾选本行
     */
    @Override
    public void onClick(View view) {
        // The CheckBox has already toggled when this runs, so isChecked gives the new state; for
        // example, checking row 3 stores key "3" with that message's uuid.
        if (checkBox.isChecked()) {
            NoticeSecondSystemActivity.selectedItems.put("" + position, item.getUuid());
        } else {
            NoticeSecondSystemActivity.selectedItems.remove("" + position);
        }
    }
}
