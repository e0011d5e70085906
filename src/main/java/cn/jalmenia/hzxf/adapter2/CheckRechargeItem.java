/*
 * Builds and fills one row of the recharge-check list with name, time, amounts, pay type, state
 * and a checkbox. createView inflates item_check_recharge and caches its views. bindData writes a
 * CheckRechargeInfo into them, sets the checkbox from the global AppState.allChecked flag and then
 * attaches a CheckRechargeCheckedListener. Every row reports to one static CheckBoxCallback, so
 * the screen that registers it hears from all rows.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.CheckBoxCallback;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.model.CheckRechargeInfo;

/**
 * 查看充值的item
 */
public class CheckRechargeItem extends BaseViewHolder<CheckRechargeInfo> {

    private View rootView;

    private TextView nameView;
    private TextView timeView;
    private TextView shouldPayView;
    private TextView realPayView;
    private TextView balanceView;
    private TextView payTypeView;
    private TextView stateView;
    /**
     * Package-private so CheckRechargeCheckedListener can hand this row's checkbox to the
     * callback.
     */
    CheckBox checkBox;

    private void initViews(){
        nameView=rootView.findViewById(R.id.tv_name);
        timeView=rootView.findViewById(R.id.tv_time);
        shouldPayView=rootView.findViewById(R.id.tv_should_pay);
        realPayView=rootView.findViewById(R.id.tv_real_pay);
        balanceView=rootView.findViewById(R.id.tv_balance);
        payTypeView=rootView.findViewById(R.id.tv_pay_type);
        stateView=rootView.findViewById(R.id.tv_state);
        checkBox=rootView.findViewById(R.id.cb_check_recharge);
    }

    /**
     * Static, so every instance shares it and it stays set until replaced. Check changes are
     * reported only after setListener has been called.
     */
    public static CheckBoxCallback<CheckRechargeInfo> listener;

    public static void setListener(CheckBoxCallback<CheckRechargeInfo> listener) {
        CheckRechargeItem.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView=inflater.inflate(R.layout.item_check_recharge,null);
        initViews();
        return rootView;
    }

    @Override
    public void bindData(int position, CheckRechargeInfo data) {
        nameView.setText(data.getName());
        timeView.setText(data.getTime());
        // Each amount gets a yuan suffix, e.g. a should-pay of 50 is shown as 50元.
        shouldPayView.setText(data.getShouldPay()+"元");
        realPayView.setText(data.getRealPay()+"元");
        balanceView.setText(data.getBalance()+"元");
        payTypeView.setText(data.getPayType());
        stateView.setText(data.getState());
        checkBox.setOnCheckedChangeListener(null);
        // Every row follows the global flag rather than a per-item state. Toggling select-all and
        // rebinding therefore checks or unchecks all rows alike.
        if (AppState.allChecked) {
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // The previous bind's listener is cleared before setChecked above, so it does not fire
        // with its old position and item. This new listener is attached only afterwards.
        checkBox.setOnCheckedChangeListener(new CheckRechargeCheckedListener(this, position, data));


    }
}
