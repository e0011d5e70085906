/*
 * Moves the banner's page indicator in step with the pager, but only while the autoScrolling flag
 * is set. The flag goes on when a drag starts or the auto-scroll timer advances, and off when
 * scrolling settles.
 */
package cn.jalmenia.hzxf.view;

import android.support.v4.view.ViewPager;

/**
 * Banner滚动的监听
 */
class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final MyViewPager pager;

    PagerChangeListener(MyViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        //根据滚动改变指示点的偏移
        if(this.pager.autoScrolling && f != 0.0D && j != 0) {
            if(i != this.pager.pageViews.size() - 1 && i % this.pager.pageViews.size() != this.pager.pageViews.size() - 1) {
                if(i <= this.pager.pageViews.size() - 1) {
                    this.pager.indicator.setOffset(i, f);
                } else {
                    this.pager.indicator.setOffset(i % this.pager.pageViews.size(), f);
                }
            } else {
                this.pager.indicator.setOffset(i, f);
                this.pager.indicator.setWrapOffset(i % this.pager.pageViews.size(), f);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 1 is dragging and state 0 is idle.
        if(i == 1) {
            this.pager.autoScrolling = true;
        } else if(i == 0) {
            this.pager.autoScrolling = false;
        }

    }
}
