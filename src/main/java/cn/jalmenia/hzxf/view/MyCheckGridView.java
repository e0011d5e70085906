package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import cn.jalmenia.hzxf.activity.QuestionNaireDetailsActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.util.DisplayUtils;

/**
 * 按行数（每行3项）计算固定高度的多选 GridView
 */
public class MyCheckGridView extends GridView {

    /**
     * -1 means no fixed height yet, so onMeasure measures all rows unbounded.
     */
    int measuredHeightSpec = -1;

    public MyCheckGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fixes the height for three items per row, using widthMeasureSpecs as the row height plus
     * 15dp between rows. Unless checkGridHeight is -1, the same height is added to it. At the last
     * checkbox list position the total goes to computeHeight and checkGridHeight is reset to -1.
     */
    public void adjustHeight(int widthMeasureSpecs, Context context, int position){

        int lines = getCount() % 3 == 0 ? getCount() / 3 : getCount() / 3 + 1;

        measuredHeightSpec = MeasureSpec.makeMeasureSpec(lines * widthMeasureSpecs
                + (lines - 1) * DisplayUtils.dpToPxInt(context, 15), MeasureSpec.EXACTLY);

        if (AppState.checkGridHeight != -1){

            AppState.checkGridHeight = AppState.checkGridHeight + lines * widthMeasureSpecs + (lines - 1) * DisplayUtils.dpToPxInt(context, 15);

            if (position == QuestionNaireDetailsActivity.checkBoxListView.getAdapter().getCount() - 1){

                QuestionNaireDetailsActivity.checkBoxListView.computeHeight(AppState.checkGridHeight, context);

                AppState.checkGridHeight = -1;
            }
        }

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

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
