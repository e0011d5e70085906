/*
 * Draws a four-stop slider over its children and turns touches into a level. The constructor reads
 * the saved level from preferences, and dispatchDraw paints the line, ticks and thumb at
 * stopX(level). onTouchEvent snaps a move or release to the nearest stop and reports a changed
 * level as a string.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.callback.StringCallback;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

/**
 * 字号选择条：四个档位（"0" 小 到 "3" 特大）画在一条横线上，点击或拖动到某一档时通知监听
 */
public class FontRelativeLayout extends RelativeLayout {

    private Paint linePaint;
    private Paint thumbPaint;
    /** 当前档位 0..3 */
    private int level = 1;
    private StringCallback listener;

    public FontRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(R.color.grey));
        linePaint.setStrokeWidth(3);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(getResources().getColor(R.color.orange));
        // The saved level; like MyTextView, nothing saved shows as "1".
        String saved = PrefsUtil.getString(context, PrefKeys.prefFileName, PrefKeys.keyFontSize, "");
        // Only "0", "2" and "3" are parsed, so parseInt never sees bad text; "1", "" or anything
        // else keeps the default 1.
        if (saved.equals("0") || saved.equals("2") || saved.equals("3")) {
            level = Integer.parseInt(saved);
        }
    }

    /**
     * 设置档位改变监听，档位以 "0".."3" 返回
     */
    public void setOnFontChangeListener(StringCallback listener) {
        this.listener = listener;
    }

    /** x of stop i: the four stops are spread evenly, 10% in from each side. */
    private float stopX(int i) {
        float start = getWidth() * 0.1f;
        // Width 400 puts stop 1 at 40 + 320/3, about 146.7.
        return start + i * (getWidth() * 0.8f) / 3f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(stopX(0), y, stopX(3), y, linePaint);
        for (int i = 0; i < 4; i++) {
            // Each tick runs 10 px above and below the line.
            canvas.drawLine(stopX(i), y - 10, stopX(i), y + 10, linePaint);
        }
        canvas.drawCircle(stopX(level), y, 15, thumbPaint);
        // Children are drawn afterwards, over the slider.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event is needed for the move and up events to reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The nearest stop wins: with width 400 the stops are at 40, 147, 253 and 360.
                int nearest = 0;
                for (int i = 1; i < 4; i++) {
                    if (Math.abs(event.getX() - stopX(i)) < Math.abs(event.getX() - stopX(nearest))) {
                        nearest = i;
                    }
                }
                // The listener is called only when the level changes and without a null check, so
                // it must be set before the first touch.
                if (nearest != level) {
                    level = nearest;
                    invalidate();
                    listener.onResult("" + level);
                }
                return true;
        }
        // Other actions, such as cancel, go to the layout's own handling.
        return super.onTouchEvent(event);
    }
}
