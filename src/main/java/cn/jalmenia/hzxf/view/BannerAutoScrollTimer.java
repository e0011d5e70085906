/*
 * Advances the banner pager one page on each countdown tick. If the pager's touchEnabled flag is
 * set, that tick is skipped and the flag is cleared, so a touch delays auto-scrolling by one
 * interval.
 */
package cn.jalmenia.hzxf.view;

import android.os.CountDownTimer;

/**
 * Banner自动滚动定时器
 */
class BannerAutoScrollTimer extends CountDownTimer {
    final MyViewPager pager;

    public BannerAutoScrollTimer(MyViewPager pager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pager = pager;
    }

    /**
     * Nothing runs when the countdown ends, so paging stops once millisInFuture has elapsed.
     */
    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
        //用户正在滑动，touch开，本次定时器不执行，将touch关，下一次定时器可以执行
        if(this.pager.touchEnabled) {
            this.pager.touchEnabled = false;
        } else {
            //用户未在上面滑动，touch关时，定时器执行，滚动到下一个Banner项
            this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
            this.pager.autoScrolling = true;
        }

    }
}
