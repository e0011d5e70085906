/*
 * Gives the list a fixed height computed from its rows. Until computeHeight runs, onMeasure passes
 * a very large AT_MOST bound so the list sizes to its content; afterwards it uses the stored
 * EXACTLY height.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.DisplayUtils;

/**
 * 按题目与选项的实际高度计算固定高度的 ListView
 */
public class QueListView extends ListView {

	int measuredHeightSpec = -1;

	public QueListView(Context context) {
		super(context);
	}

	public QueListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QueListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Adds counter, the measured height of each row's tv_tm_name title and (count*15 + 40) dp;
	 * e.g. counter 600, four 50 px titles and density 2 give 600 + 200 + 200 = 1000 px. Every item
	 * index must have an attached child, since a missing one fails on null.
	 */
	public void computeHeight(int counter, Context context){

		int queItemCounter = counter;

		for (int i = 0; i < this.getCount(); i++) {
			View childView = this.getChildAt(i);
			TextView queTitle = (TextView) childView.findViewById(R.id.tv_tm_name);
			queItemCounter += queTitle.getMeasuredHeight();
		}

		measuredHeightSpec = MeasureSpec.makeMeasureSpec(queItemCounter + DisplayUtils.dpToPxInt(context,this.getCount() * 15 + 40), MeasureSpec.EXACTLY);

		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec_) {

		int measuredHeightSpec_ = -1;
		if (measuredHeightSpec == -1) {
			measuredHeightSpec_ = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
		}else {
			measuredHeightSpec_ = measuredHeightSpec;
		}
		super.onMeasure(widthMeasureSpec, measuredHeightSpec_);
	}
}
