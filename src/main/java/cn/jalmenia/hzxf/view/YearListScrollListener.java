/*
 * Handles the year wheel of the year-month dialog. Scrolling shades the five visible rows with the
 * centre white; stopping stores the centre year and then runs the month wheel's stop handler.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Color;
import android.widget.AbsListView;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 年列表的滚动监听
 */
class YearListScrollListener implements AbsListView.OnScrollListener {
    final YearMonthDialog dialog;

    YearListScrollListener(YearMonthDialog dialog) {
        this.dialog = dialog;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
        // Years wrap by the list size of 201 (1900 to 2100). First visible position 122 gives rows
        // 122 to 126, with index 124, "2024", in white.
        if(j == 5 || j == 6) {
            //年列表滑动时，实现改变中间项的字体颜色
            TextViewRegistry.textViewMapA.get(i % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 1) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 2) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#ffffff"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 3) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapA.get((i % this.dialog.yearItems.size() + 4) % this.dialog.yearItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        if(i == 0) {
            this.dialog.year = Integer.parseInt(this.dialog.yearItems.get((this.dialog.yearList.getFirstVisiblePosition() % this.dialog.yearItems.size() + 2) % this.dialog.yearItems.size()));
            // Rerunning the month wheel's idle handler re-reads the centre month and snaps that
            // wheel too, so both fields match the wheels after a year change.
            this.dialog.scrollListener.onScrollStateChanged(this.dialog.monthList, 0);
            this.dialog.yearList.setSelection(absListView.getFirstVisiblePosition());
        }

    }
}
