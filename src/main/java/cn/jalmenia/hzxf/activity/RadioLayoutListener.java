/*
 * Equalises the heights of a single-choice question's option cells. Each bound cell registers one
 * listener that records its text view's measured height in the adapter's maxHeight. The run for
 * the last position sets every cell to that height and passes it to the grid's adjustHeight with
 * the activity and row index. It then clears needLayout, so this happens once per adapter.
 */
package cn.jalmenia.hzxf.activity;

import android.view.ViewTreeObserver;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.view.QueTextView;

class RadioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RadioOptionAdapter adapter;
    final RadioOptionViewHolder holder;
    final int position;

    RadioLayoutListener(RadioOptionAdapter RadioOptionAdapter, RadioOptionViewHolder holder, int position) {
        this.adapter = RadioOptionAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps each listener to one run, even though getView adds a new one
        // on every bind.
        RadioLayoutListener.this.holder.textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int currHeight = RadioLayoutListener.this.holder.textView.getMeasuredHeight();
        // For cells measuring 48, 48 and 96 pixels, maxHeight ends at 96 and all three cells are
        // set to 96.
        if (currHeight > RadioLayoutListener.this.adapter.maxHeight) {
            RadioLayoutListener.this.adapter.maxHeight = currHeight;
        }

        // after the last option is measured, give every option the tallest height once
        if (RadioLayoutListener.this.position == RadioLayoutListener.this.adapter.items.size() - 1 && adapter.needLayout) {
            for (int queview = 0; queview < RadioLayoutListener.this.adapter.gridView.getCount(); ++queview) {
                QueTextView textView = (QueTextView)
                        RadioLayoutListener.this.adapter.gridView.getChildAt(queview).findViewById(R.id.tv_subject);
                textView.setHeightMea(RadioLayoutListener.this.adapter.maxHeight);
                textView.requestLayout();
            }

            adapter.gridView.adjustHeight(adapter.maxHeight,adapter.activity,adapter.index);
            adapter.gridView.requestLayout();
            adapter.needLayout = false;
        }

    }
}
