/*
 * Drives the month wheel of the year-month dialog. During scrolling it shades the five visible
 * rows with the centre one white; on stopping it stores the centre month in the dialog's month
 * field.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Color;
import android.widget.AbsListView;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 月列表的滚动监听
 *
 */
class MonthListScrollListener implements AbsListView.OnScrollListener {
    final YearMonthDialog dialog;

    MonthListScrollListener(YearMonthDialog dialog) {
        this.dialog = dialog;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
        // Runs only with 5 or 6 rows visible. Positions wrap by 12, so first visible position 118
        // gives rows 10, 11, 0, 1, 2, and the white centre is "1".
        if(j == 5 || j == 6) {
            TextViewRegistry.textViewMapB.get(i % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 1) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 2) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#ffffff"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 3) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 4) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
        }
    }

    public void onScrollStateChanged(AbsListView listView, int i) {
        //滑动结束后调整月列表位置（定位到第三项）
        if(i == 0) {
            // The month is read before the snap, from first visible position plus 2.
            // YearListScrollListener also calls this handler to re-read the month after a year
            // change.
            this.dialog.month = Integer.parseInt(this.dialog.monthItems.get((this.dialog.monthList.getFirstVisiblePosition() % this.dialog.monthItems.size() + 2) % this.dialog.monthItems.size()));
            this.dialog.monthList.setSelection(listView.getFirstVisiblePosition());
        }

    }
}
