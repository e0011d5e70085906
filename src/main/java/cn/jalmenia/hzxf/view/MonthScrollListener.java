/*
 * Handles the month wheel of the year-month-day dialog. While scrolling it shades the five visible
 * rows. When it stops, it stores the centre month as scrollMonth, rebuilds the day list for that
 * month's length, and realigns both wheels. YearScrollListener calls the stop handler directly
 * after a year change, so February's length follows the newly chosen scrollYear.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Color;
import android.widget.AbsListView;

import java.util.ArrayList;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 月列表的滚动监听
 */
class MonthScrollListener implements AbsListView.OnScrollListener {
    final YearMonthDayDialog dialog;

    MonthScrollListener(YearMonthDayDialog dialog) {
        this.dialog = dialog;
    }

    public void onScroll(AbsListView absListView, int i, int j, int k) {
        // Only 5 or 6 visible rows are shaded. The middle of the five offsets (plus 2) gets white
        // and the outer ones lighter greys, all wrapped by 12.
        if(j == 5 || j == 6) {
            TextViewRegistry.textViewMapB.get(i % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 1) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 2) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#ffffff"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 3) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#acacac"));
            TextViewRegistry.textViewMapB.get((i % this.dialog.monthItems.size() + 4) % this.dialog.monthItems.size()).setTextColor(Color.parseColor("#d4d4d4"));
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        if(i == 0) {
            // The centre row is first visible position plus 2, wrapped by 12. First visible
            // position 130 gives 130 % 12 = 10, and adding 2 wraps to index 0, month 1.
            this.dialog.scrollMonth = Integer.parseInt(this.dialog.monthItems.get((this.dialog.monthList.getFirstVisiblePosition() % this.dialog.monthItems.size() + 2) % this.dialog.monthItems.size()));
            int endDay = -1;
            // Each branch replaces dayItems with "1" up to endDay and passes it to dayAdapter with
            // type 3. monthItems holds only 1 to 12, so one branch always matches.
            switch(this.dialog.scrollMonth) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    endDay = 31;
                    this.dialog.dayItems = new ArrayList<>();

                    for(int day = 1; day <= endDay; ++day) {
                        this.dialog.dayItems.add(day + "");
                    }

                    this.dialog.dayAdapter.updateItems(this.dialog.dayItems, 3);
                    break;
                case 2:
                    this.dialog.dayItems = new ArrayList<>();
                    // A leap year gives 29 days, otherwise 28.
                    if(this.dialog.scrollYear % 4 == 0 && (this.dialog.scrollYear % 100 != 0 || this.dialog.scrollYear % 400 == 0)) {
                        endDay = 29;

                        for(int day = 1; day <= endDay; ++day) {
                            this.dialog.dayItems.add(day + "");
                        }

                        this.dialog.dayAdapter.updateItems(this.dialog.dayItems, 3);
                    } else {
                        endDay = 28;

                        for(int day = 1; day <= endDay; ++day) {
                            this.dialog.dayItems.add(day + "");
                        }

                        this.dialog.dayAdapter.updateItems(this.dialog.dayItems, 3);
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    this.dialog.dayItems = new ArrayList<>();

                    for(int day = 1; day <= 30; ++day) {
                        this.dialog.dayItems.add(day + "");
                    }

                    this.dialog.dayAdapter.updateItems(this.dialog.dayItems, 3);
                    endDay = 30;
            }

            // endDay*10 is a multiple of the day count, so it maps to index 0, and subtracting 3
            // puts scrollDay in the centre row. For example, 30 days and day 15 give 312, index
            // 12, centre index 14 ("15").
            this.dialog.dayList.setSelection(endDay * 10 + (this.dialog.scrollDay - 3));
            // Snaps the month wheel only after its centre value has been read above.
            this.dialog.monthList.setSelection(absListView.getFirstVisiblePosition());
        }

    }
}
