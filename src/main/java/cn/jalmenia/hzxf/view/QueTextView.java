/*
 * Lets a caller pin the text view's height: setHeightMea(px) stores an EXACTLY spec that every
 * later measure pass uses, and until then the parent's height spec passes through unchanged. The
 * call does not request a layout, so the height changes at the next measure pass.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可设置固定高度的 TextView
 */
public class QueTextView extends TextView {

	private int measuredHeightSpec = -1;

	public QueTextView(Context context ) {
		super(context, null);
	}

	public QueTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int measuredHeightSpec_ = -1;
		if (measuredHeightSpec == -1) {
			measuredHeightSpec_ = heightMeasureSpec;
		}else {
			measuredHeightSpec_ = measuredHeightSpec;
		}
		super.onMeasure(widthMeasureSpec, measuredHeightSpec_);
	}

	public void setHeightMea(int viewHeightMeasureSpec){
		this.measuredHeightSpec = MeasureSpec.makeMeasureSpec(viewHeightMeasureSpec, MeasureSpec.EXACTLY);
	}
}
