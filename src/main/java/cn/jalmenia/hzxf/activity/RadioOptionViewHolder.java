/*
 * Caches one single-choice option cell's text view so a recycled cell skips the lookup.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.view.QueTextView;

class RadioOptionViewHolder {
    QueTextView textView;
    final RadioOptionAdapter adapter;

    RadioOptionViewHolder(RadioOptionAdapter radioOptionAdapter) {
        this.adapter = radioOptionAdapter;
    }
}
