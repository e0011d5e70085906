/*
 * Draws a right-aligned row of page dots over the layout's children: count white circles of radius
 * 10 spaced 30 px apart, an orange dot for the current page and an extra dot drawn for one frame.
 * setOffset and setWrapOffset store the page position and swipe fraction and request a redraw.
 * dispatchDraw rebuilds the current dot from the real width and height, so it lands correctly even
 * when setOffset ran before the first draw, while both were still 0.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * Number of dots; setOffset takes position modulo this, so it must be above zero before
     * setOffset is called or an ArithmeticException is thrown.
     */
    private int count;
    private Paint whitePaint,selectedPaint, nextPaint;
    private int position;
    private Path selectedPath, nextPath;
    private int width, height;
    private float offset;
    private boolean needsInit = true;
    private boolean nextDotHidden = false;

    public MyRelativeLayout(Context context) {
        this(context, null);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPath = new Path();
        nextPath = new Path();
        whitePaint = new Paint();
        whitePaint.setColor(getResources().getColor(R.color.white));
        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        whitePaint.setStrokeWidth(2);
        selectedPaint = new Paint();
        selectedPaint.setColor(getResources().getColor(R.color.orange));
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedPaint.setStrokeWidth(2);
        nextPaint = new Paint();
        nextPaint.setColor(getResources().getColor(R.color.orange));
        nextPaint.setAntiAlias(true);
        nextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        nextPaint.setStrokeWidth(2);
    }

    private void setCurrentDot(float centerX, int color) {
        selectedPath.reset();
        selectedPath.addCircle(centerX, height/2, 10, Path.Direction.CW);
        selectedPaint.setColor(color);
    }
    private void setNextDot(float centerX, int color) {
        nextPath.reset();
        nextPath.addCircle(centerX, height/2, 10, Path.Direction.CW);
        nextPaint.setColor(color);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setOffset(int position, float offset) {
        // Dot i from the left sits at width - 30*(count-1-i) - 12. With width 300 and count 3 the
        // white dots are at 228, 258 and 288; position 1 with offset 0.5 puts the orange dot at
        // 300 - (60 - 45) - 12 = 273, halfway between the second and third.
        setCurrentDot(width - ((count - 1) * 30 - (position + offset) * 30) - 12, getResources().getColor(R.color.orange));
        // On the first page of each cycle the extra dot is parked in white on the leftmost dot;
        // otherwise it is moved to x = -10, off the left edge.
        if((position % count) == 0) {
            setNextDot(width - ((count * 30 - 30)) - 12 , getResources().getColor(R.color.white));
        } else {
            if((position % count) == 0 || nextDotHidden) {
                // 隐藏 nextDot 时不做处理
            } else {
                setNextDot(-10, getResources().getColor(R.color.white));
            }
        }
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    // 下次绘制时同时画出 nextDot
    public void setWrapOffset(int position, float offset) {
        needsInit = true;
        this.position = position;
        this.offset = offset;
        // Offset 0 places the orange extra dot one spacing left of the leftmost dot and offset 1
        // puts it on that dot: with width 300 and count 3, x runs from 198 to 228.
        setNextDot(width - (count * 30 - 30 * offset) - 12, getResources().getColor(R.color.orange));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        width = this.getWidth();
        height = this.getHeight();
        setCurrentDot(width - ((count - 1) * 30 - (position + offset) * 30) - 12, getResources().getColor(R.color.orange));

        for(int i=0; i<count; i++) {
            canvas.drawCircle(width - 30 *i-12, height/2, 10, whitePaint);
        }

        // nextPath shows for a single frame, until setWrapOffset sets needsInit again.
        if(needsInit) {
            canvas.drawPath(nextPath, nextPaint);
            needsInit = false;
        }
        canvas.drawPath(selectedPath, selectedPaint);
    }
}
