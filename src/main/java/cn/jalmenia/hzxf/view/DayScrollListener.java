/*
 * Tracks the day wheel of the year-month-day dialog. While it scrolls, the five visible rows are
 * recoloured so the centre row is white; when it stops, the centre day is recorded as the dialog's
 * scrollDay.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Color;
import android.widget.AbsListView;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 日列表的滚动监听
 */
class DayScrollListener implements AbsListView.OnScrollListener {
    final YearMonthDayDialog dialog;

    DayScrollListener(YearMonthDayDialog dialog) {
        this.dialog = dialog;
    }

    public void onScroll(AbsListView absListView, int i, int j, int k) {
        // Recolours only when 5 or 6 rows are visible. Indices wrap by the day count, so with 31
        // days and first visible position 29 the rows are 29, 30, 0, 1, 2, and index 0 (day 1) is
        // the white centre.
        if(j == 5 || j == 6) {
            TextViewRegistry.textViewMapC.get(i % this.dialog.dayItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
            TextViewRegistry.textViewMapC.get((i % this.dialog.dayItems.size() + 1) % this.dialog.dayItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapC.get((i % this.dialog.dayItems.size() + 2) % this.dialog.dayItems.size()).setTextColor(Color.parseColor("#ffffff"));
            TextViewRegistry.textViewMapC.get((i % this.dialog.dayItems.size() + 3) % this.dialog.dayItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapC.get((i % this.dialog.dayItems.size() + 4) % this.dialog.dayItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 is idle. Reselecting the first visible position snaps a partly scrolled row to
        // the top, and the centre row is first visible position plus 2.
        if(i == 0) {
            this.dialog.dayList.setSelection(absListView.getFirstVisiblePosition());
            this.dialog.scrollDay = Integer.parseInt(this.dialog.dayItems.get((this.dialog.dayList.getFirstVisiblePosition() % this.dialog.dayItems.size() + 2) % this.dialog.dayItems.size()));
        }

    }
}
