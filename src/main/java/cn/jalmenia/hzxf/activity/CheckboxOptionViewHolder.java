/*
 * Caches one option cell's checkbox so a recycled cell skips the view lookup.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.CheckBox;

class CheckboxOptionViewHolder {
    CheckBox checkBox;
    final CheckboxOptionAdapter adapter;

    CheckboxOptionViewHolder(CheckboxOptionAdapter adapter) {
        this.adapter = adapter;
    }
}
