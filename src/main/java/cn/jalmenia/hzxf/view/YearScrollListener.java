/*
 * Handles the year wheel of the year-month-day dialog. While scrolling it shades the five visible
 * rows with the centre white; when it stops, it stores the centre year as scrollYear and reruns
 * the month wheel's stop handler.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Color;
import android.widget.AbsListView;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 年列表的滚动监听
 */
class YearScrollListener implements AbsListView.OnScrollListener {
    final YearMonthDayDialog dialog;

    YearScrollListener(YearMonthDayDialog dialog) {
        this.dialog = dialog;
    }

    public void onScroll(AbsListView absListView, int i, int j, int k) {
        // Shades only with 5 or 6 visible rows. Indices wrap by 201, so first visible position 200
        // gives rows 200, 0, 1, 2, 3, and "1901" is white.
        if(j == 5 || j == 6) {
            TextViewRegistry.textViewMapA.get(i % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 1) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 2) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#ffffff"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 3) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 4) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        if(i == 0) {
            this.dialog.scrollYear = Integer.parseInt(this.dialog.yearItems.get((this.dialog.yearList.getFirstVisiblePosition() % this.dialog.yearItems.size() + 2) % this.dialog.yearItems.size()));
            // scrollYear is set first, so the month handler's February check uses the new year
            // when it rebuilds the day list.
            this.dialog.monthScrollListener.onScrollStateChanged(this.dialog.monthList, 0);
            this.dialog.yearList.setSelection(absListView.getFirstVisiblePosition());
        }

    }
}
