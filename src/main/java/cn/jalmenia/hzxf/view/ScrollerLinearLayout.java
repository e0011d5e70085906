/*
 * Scrolls its content smoothly: smoothScrollBy starts the Scroller animation and invalidates. Each
 * computeScroll during drawing then moves the view to the Scroller's current position and posts
 * another invalidate until the animation ends.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 支持平滑滚动内容的 LinearLayout
 */

public class ScrollerLinearLayout extends LinearLayout {
	/**
	 * Created by each constructor.
	 */
	private Scroller scroller;

	public ScrollerLinearLayout(Context context) {
		super(context);
		scroller = new Scroller(context);
	}

	public ScrollerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	/**
	 * Starts from the previous target, not the current position, so two quick calls of dx 100 end
	 * 200 px away.
	 */
	public void smoothScrollBy(int dx, int dy) {
		// 设置mScroller的滚动偏移量
		scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy);
		invalidate();// 这里必须调用invalidate()才能保证computeScroll()会被调用，否则不一定会刷新界面，看不到滚动效果
	}

	@Override
	public void computeScroll() {
		// 先判断mScroller滚动是否完成
		if (scroller.computeScrollOffset()) {
			// 这里调用View的scrollTo()完成实际的滚动
			scrollTo(scroller.getCurrX(), scroller.getCurrY());

			// 必须调用该方法，否则不一定能看到滚动效果
			postInvalidate();
		}

		super.computeScroll();
	}
}
