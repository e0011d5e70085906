/*
 * Equalises the heights of a multiple-choice question's option cells after they are laid out. Each
 * bound cell registers one of these listeners, and each run records its checkbox's measured height
 * in the adapter's maxHeight. The run for the last position stretches every cell to that height
 * and asks the grid to resize, and it does so once per adapter.
 */
package cn.jalmenia.hzxf.activity;

import android.view.ViewTreeObserver;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.QueCheckBox;

class CheckboxLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CheckboxOptionAdapter adapter;
    final CheckboxOptionViewHolder holder;
    final int position;

    CheckboxLayoutListener(CheckboxOptionAdapter adapter, CheckboxOptionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes each listener run only once, even though the adapter adds a
        // new one every time it binds a cell.
        CheckboxLayoutListener.this.holder.checkBox.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int currHeight = CheckboxLayoutListener.this.holder.checkBox.getMeasuredHeight();
        // maxHeight only grows: for cells measuring 40, 62 and 40 pixels it ends at 62, which
        // every cell then receives.
        if (currHeight > CheckboxLayoutListener.this.adapter.maxHeight) {
            CheckboxLayoutListener.this.adapter.maxHeight = currHeight;
        }

        // after the last option is measured, give every option the tallest height once
        if (CheckboxLayoutListener.this.position == CheckboxLayoutListener.this.adapter.items.size() - 1 && adapter.needLayout) {
            for (int quechkbox = 0; quechkbox < CheckboxLayoutListener.this.adapter.gridView.getCount(); ++quechkbox) {


                QueCheckBox checkBox = (QueCheckBox) CheckboxLayoutListener.this.adapter.gridView.getChildAt(quechkbox).findViewById(R.id.checkbox_subject);
                checkBox.setHeightMea(CheckboxLayoutListener.this.adapter.maxHeight);
                checkBox.requestLayout();
            }

            // The grid also receives the final height with the activity and this question's row
            // index, and clearing needLayout then blocks any repeat for this adapter.
            adapter.gridView.adjustHeight(adapter.maxHeight,adapter.activity,adapter.index);
            adapter.gridView.requestLayout();
            adapter.needLayout = false;
        }

    }
}
