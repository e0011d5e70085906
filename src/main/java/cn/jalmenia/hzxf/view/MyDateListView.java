package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 继承ListView，在列表垂直中部绘制一条色带
 */
public class MyDateListView extends ListView {

    private Paint paint;
    private Context context;

    public MyDateListView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MyDateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        paint = new Paint();
        paint.setAntiAlias(true);               // 抗锯齿
        paint.setColor(Color.parseColor("#CA3C0E"));        // 颜色
        paint.setStyle(Paint.Style.FILL_AND_STROKE);    // 填充并描边

    }

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 2.0, 20dp gives 40px.
     */
    public int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Band is 40dp tall and centred vertically. It is drawn before the rows, so rows paint
        // over it. Paint is set up by the attribute constructor, which both constructors run.
        canvas.drawRect(0, this.getHeight() / 2 - dipToPx(context, 20), this.getWidth(), this.getHeight() /2  + dipToPx(context, 20), paint);
    }
}
