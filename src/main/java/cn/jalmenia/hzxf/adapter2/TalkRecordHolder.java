/*
 * Shows a talk record's action, name and place, and makes the whole row open its detail through
 * TalkRecordClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.AuditRecordItem;

/**
 * 约谈记录列表
 */

public class TalkRecordHolder extends BaseViewHolder<AuditRecordItem> {
    private TextView doView;
    private TextView nameView;
    private TextView placeView;
    /**
     * Package-visible so the click listener can take its context from it.
     */
    View itemView;
    /**
     * Looks up views in itemView, so createView calls it only after inflating.
     */
    private void initViews() {
        doView = (TextView) itemView.findViewById(R.id.tv_do);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        placeView = (TextView) itemView.findViewById(R.id.tv_place);
    }
    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_talk_record_list, null);
        initViews();
        return itemView;
    }

    @Override
    public void bindData(int position, AuditRecordItem model) {
        doView.setText(model.getAction());
        nameView.setText(model.getName());
        placeView.setText(model.getPlace());
        // A fresh listener on each bind keeps the tap tied to the record this row now shows.
        itemView.setOnClickListener(new TalkRecordClickListener(this, model));
    }
}
