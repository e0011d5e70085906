/*
 * Keeps a checkbox option adapter's list of chosen option ids in step with one option's checkbox:
 * checking adds that option's id and unchecking removes it.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.CompoundButton;

class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckboxOptionAdapter adapter;
    final int position;

    CheckboxCheckedListener(CheckboxOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            adapter.checkedValues.add(adapter.items.get(position).getOptionId());
        } else {
            adapter.checkedValues.remove(adapter.items.get(position).getOptionId());
        }

    }
}
