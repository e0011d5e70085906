/*
 * Row holder for a PartyNumberInfo table row that shows ten values side by side. createView
 * inflates the row, and initViews caches the ten text views. bindData, called after that, fills
 * each view from its matching getter. The row has no click handling.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PartyNumberInfo;

public class PartyNumberHolder extends BaseViewHolder<PartyNumberInfo>{

    private View itemView;
    private TextView projectView,startView,developView,recoveryView,switchInView, outView,
            dieView,stopView,switchOutView,endView;

    /**
     * Must run after itemView is inflated; every lookup is by id in the item_party_number layout.
     */
    private void initViews(){
        projectView = (TextView) itemView.findViewById(R.id.tv_project);
        startView = (TextView) itemView.findViewById(R.id.tv_start);
        developView = (TextView) itemView.findViewById(R.id.tv_develop_party);
        recoveryView = (TextView) itemView.findViewById(R.id.tv_recovery_party);
        switchInView = (TextView) itemView.findViewById(R.id.tv_switch_in);
        outView = (TextView) itemView.findViewById(R.id.tv_out_party);
        dieView = (TextView) itemView.findViewById(R.id.tv_die);
        stopView = (TextView) itemView.findViewById(R.id.tv_stop_party);
        switchOutView = (TextView) itemView.findViewById(R.id.tv_switch_out);
        endView = (TextView) itemView.findViewById(R.id.tv_end_time);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_party_number,null);
        initViews();
        return itemView;
    }

    /**
     * Each getter's text goes into its view with no formatting, so the item must supply
     * display-ready strings; the order of the setText calls does not matter.
     */
    @Override
    public void bindData(int position, PartyNumberInfo info) {
        projectView.setText(info.getProject());
        startView.setText(info.getStart());
        developView.setText(info.getDevelopParty());
        recoveryView.setText(info.getRecoveryParty());
        switchInView.setText(info.getSwitchIn());
        outView.setText(info.getOutParty());
        dieView.setText(info.getDie());
        stopView.setText(info.getStopParty());
        switchOutView.setText(info.getSwitchOut());
        endView.setText(info.getEndTime());
    }

}
