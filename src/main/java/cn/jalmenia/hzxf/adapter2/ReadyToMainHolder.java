/*
 * Shows one statistics row by copying nine text fields of a GrowCountItem into nine text views.
 * createView inflates the row and then resolves every view once through initViews, so bindData can
 * set texts without lookups. Calling bindData before createView would find the fields null. The
 * row takes no clicks.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.GrowCountItem;

/**
 * 预备转正式党员 受理情况统计
 */

public class ReadyToMainHolder extends BaseViewHolder<GrowCountItem>{
    private TextView projectView;
    private TextView readyView;
    private TextView totalView;
    private TextView toMainView;
    private TextView lengthenTimeToMainView;
    private TextView lengthenTimeView;
    private TextView readyCancelView;
    private TextView readyNoDiscussView;
    private TextView noReadyCancelView;
    private View itemView;
    /**
     * Each lookup reads from itemView, so this must follow the inflate. A layout missing any of
     * these ids leaves that field null.
     */
    private void initViews() {
        projectView = (TextView)itemView.findViewById(R.id.tv_project);
        readyView = (TextView) itemView.findViewById(R.id.tv_ready);
        totalView = (TextView)itemView.findViewById(R.id.tv_total);
        toMainView = (TextView)itemView.findViewById(R.id.tv_to_main);
        lengthenTimeToMainView = (TextView)itemView.findViewById(R.id.tv_lengthen_time_toMain);
        lengthenTimeView = (TextView)itemView.findViewById(R.id.tv_lengthen_time);
        readyCancelView = (TextView)itemView.findViewById(R.id.tv_ready_cancel);
        readyNoDiscussView = (TextView)itemView.findViewById(R.id.tv_ready_no_discuss);
        noReadyCancelView = (TextView)itemView.findViewById(R.id.tv_no_ready_cancel);
    }
    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_ready_to_main, null);
        initViews();
        return itemView;
    }

    /**
     * Fields map one to one by name; for example, getLengthenTimeToMain fills
     * lengthenTimeToMainView. The order of these calls does not matter.
     */
    @Override
    public void bindData(int position,GrowCountItem model) {
        projectView.setText(model.getProject());
        readyView.setText(model.getReady());
        totalView.setText(model.getTotal());
        toMainView.setText(model.getToMain());
        lengthenTimeToMainView.setText(model.getLengthenTimeToMain());
        lengthenTimeView.setText(model.getLengthenTime());
        readyCancelView.setText(model.getReadyCancel());
        readyNoDiscussView.setText(model.getReadyNoDiscuss());
        noReadyCancelView.setText(model.getNoReadyCancel());
    }
}
