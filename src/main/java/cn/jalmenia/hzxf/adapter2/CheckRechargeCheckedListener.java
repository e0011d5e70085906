/*
 * Forwards a check change on one recharge row to the shared static callback in CheckRechargeItem.
 * The position and data it passes were captured at bind time, and nothing happens while no
 * callback is set.
 */
package cn.jalmenia.hzxf.adapter2;

import android.widget.CompoundButton;

import cn.jalmenia.hzxf.model.CheckRechargeInfo;

class CheckRechargeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckRechargeItem owner;
    final int position;
    final CheckRechargeInfo item;

    CheckRechargeCheckedListener(CheckRechargeItem owner, int position, CheckRechargeInfo item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (CheckRechargeItem.listener != null) {
            // isChecked is not passed on; the callback receives the row's checkbox instead and
            // reads the state from it.
            CheckRechargeItem.listener.onItemCheckChanged(position, owner.checkBox, item);
        }
    }
}
