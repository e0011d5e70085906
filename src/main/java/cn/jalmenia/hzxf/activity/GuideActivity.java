/*
 * Full-screen guide screen. onCreate switches the window to full screen, pushes this activity onto
 * the shared ActivityStack, inflates the layout and gives the pager a GuideFragmentAdapter over
 * the support fragment manager. It extends FragmentActivity directly rather than BaseActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.GuideFragmentAdapter;
import cn.jalmenia.hzxf.base.ActivityStack;

/**
 * 引导页
 *
 */
public class GuideActivity extends FragmentActivity
{
	private ViewPager viewPager;

	/**
	 * Passing true sets FLAG_FULLSCREEN on the window attributes and adds FLAG_LAYOUT_NO_LIMITS.
	 * Passing false clears both, using ~ to mask out only the fullscreen bit so the other flags
	 * are kept.
	 */
	private void setFullScreen(boolean isFullScreen)
	{
		if(isFullScreen)
		{
			android.view.WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		else
		{
			WindowManager.LayoutParams attr = getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attr);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}

	private void initViewPager()
	{
		viewPager = (ViewPager)findViewById(R.id.launch_show_viewpager);
		viewPager.setAdapter(new GuideFragmentAdapter(getSupportFragmentManager()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setFullScreen(true);
		ActivityStack.getInstance().push(this);
		setContentView(R.layout.activity_guide);
		initViewPager();
	}
}
