package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import cn.jalmenia.hzxf.activity.QuestionNaireDetailsActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.util.DisplayUtils;

/**
 * 按行数（每行3项）计算固定高度的 GridView
 */
public class MyGridView extends GridView {

    /**
     * -1 means no fixed height yet, so onMeasure measures all rows unbounded.
     */
    int measuredHeightSpec = -1;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixes the height for three items per row, using widthMeasureSpecs as the row height plus
     * 15dp between rows. For example, 7 items give 3 rows: 3*w + 2*15dp. Unless radioGridHeight is -1,
     * the same height is added to it. At the last radio list position the total goes to
     * computeHeight and radioGridHeight is reset to -1.
     */
    public void adjustHeight(int widthMeasureSpecs, Context context, int position){

        int lines = getCount() % 3 == 0 ? getCount() / 3 : getCount() / 3 + 1;

        measuredHeightSpec = MeasureSpec.makeMeasureSpec(lines * widthMeasureSpecs
                + (lines - 1) * DisplayUtils.dpToPxInt(context, 15), MeasureSpec.EXACTLY);

        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        if (AppState.radioGridHeight != -1){

            AppState.radioGridHeight = AppState.radioGridHeight + lines * widthMeasureSpecs + (lines - 1) * DisplayUtils.dpToPxInt(context, 15);

            if (position == QuestionNaireDetailsActivity.radioListView.getAdapter().getCount() - 1){

                QuestionNaireDetailsActivity.radioListView.computeHeight(AppState.radioGridHeight, context);

                AppState.radioGridHeight = -1;
            }
        }

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredHeightSpec_ = -1;

        if (measuredHeightSpec == -1) {
            // Integer.MAX_VALUE >> 2 still fits the MeasureSpec size bits, so AT_MOST lets the
            // grid report the full height of every row.
            measuredHeightSpec_ = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
        }else {
            measuredHeightSpec_ = measuredHeightSpec;
        }

        super.onMeasure(widthMeasureSpec, measuredHeightSpec_);
    }
}
