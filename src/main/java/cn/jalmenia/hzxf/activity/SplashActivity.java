/*
 * Launch screen that shows a full-screen image for 3 seconds and then sends the user on. onCreate
 * sets the full-screen flags before setContentView, and initView starts an AlphaAnimation whose
 * listener, SplashAnimationListener, is built with this activity. navigateNext has package access.
 * It opens the guide on the first launch, the home screen when the user is logged in, and
 * otherwise the login screen with flag "1".
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.util.PrefsUtil;

public class SplashActivity extends BaseActivity {
    private ImageView splashImage;

    /**
     * Passing true sets FLAG_FULLSCREEN and adds FLAG_LAYOUT_NO_LIMITS so the layout can extend
     * past the system bars; passing false clears both flags.
     */
    private void setFullScreen(boolean full) {
        if (full) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    void navigateNext() {
        // Defaults to true, so a missing key counts as a first launch.
        Boolean isFirstLaunch = PrefsUtil.getValue(this,
                PrefKeys.prefFileName, PrefKeys.keyFirstLaunch, true);

        if (isFirstLaunch) {
            openActivity(GuideActivity.class);
            finish();

            // The flag is written as false only after the guide is opened, so later launches skip
            // the guide until preferences are cleared.
            PrefsUtil.putValue(this, PrefKeys.prefFileName,
                    PrefKeys.keyFirstLaunch, false);
        } else if (isLoggedIn() == true) {
            openActivity(HomeActivity.class);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("flag", "1");

            // Here finish() comes before openActivity, unlike the other branches; both calls still
            // run, so the login screen opens with its bundle.
            finish();
            openActivity(LoginActivity.class, bundle);

        }
    }

    protected void initView() {
        splashImage = (ImageView) findViewById(R.id.img_splash);
        splashImage.setMaxWidth(DisplayUtils.screenWidth(this));
        splashImage.setMaxHeight(DisplayUtils.screenHeight(this));

        // Start and end alpha are both 1.0, so the image does not fade; the animation simply keeps
        // it visible for 3000 ms.
        final float startFrame = 1.0f;
        final float endFrame = 1.0f;
        final int animationDuration = 3000;// ms

        AlphaAnimation animation = new AlphaAnimation(startFrame, endFrame);
        animation.setDuration(animationDuration);
        splashImage.startAnimation(animation);

        // startAnimation only schedules the animation for a later draw, so setting the listener
        // afterwards still receives its callbacks.
        animation.setAnimationListener(new SplashAnimationListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_splash);
        initView();
    }
}
