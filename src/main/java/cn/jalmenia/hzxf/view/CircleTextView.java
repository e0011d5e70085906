package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 圆形背景的 TextView，用于显示未读消息数
 */
public class CircleTextView extends TextView {

    private Paint paint;

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.holo_red_light));
        paint.setStyle(Paint.Style.FILL);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle fills the smaller side and is drawn first, so the text sits on top of it.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        super.onDraw(canvas);
    }
}
