/*
 * Makes every scroll started through either startScroll overload last the fixed duration, ignoring
 * any duration the caller passes, so banner page changes animate at one speed.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定滚动时长的Banner滚动器
 */
class FixedDurationScroller extends Scroller {
    final MyViewPager pager;
    /**
     * Milliseconds applied to every scroll.
     */
    private int duration = 2000;

    public FixedDurationScroller(MyViewPager pager, Context context) {
        super(context);
        this.pager = pager;
    }

    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
