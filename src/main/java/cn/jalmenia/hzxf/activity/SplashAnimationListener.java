/*
 * Calls SplashActivity.navigateNext only when the animation ends and ignores the start and repeat
 * events, so navigation waits for the whole animation.
 */
package cn.jalmenia.hzxf.activity;

import android.view.animation.Animation;

/**
 * 闪屏页动画监听器
 */
class SplashAnimationListener implements Animation.AnimationListener {

    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.navigateNext();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
