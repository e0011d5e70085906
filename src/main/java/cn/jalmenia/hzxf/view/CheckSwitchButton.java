/*
 * Draws a CheckBox as a rounded track with a sliding thumb. setChecked sets the target position
 * and starts one animation runnable; stepAnimation moves thumbPosition toward the target and
 * redraws, and onDraw places the thumb and picks the track colour from that position.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;

import cn.jalmenia.hzxf.R;

/**
 * 开关按钮：两种状态的 CheckBox，以滑块显示，状态改变时滑块滑动到另一端
 */
public class CheckSwitchButton extends CheckBox {

    /** 滑块动画进行中 */
    boolean animating;
    /** 滑块位置，0 为关，1 为开 */
    private float thumbPosition;
    /** 滑块目标位置 */
    private float thumbTarget;
    private Paint paint;
    private RectF trackRect;

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackRect = new RectF();
        // Removes the default check mark so only onDraw's track and thumb show.
        setButtonDrawable(null);
        // Starts at the end that matches the state set from XML, with no slide.
        thumbPosition = isChecked() ? 1f : 0f;
        thumbTarget = thumbPosition;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        thumbTarget = checked ? 1f : 0f;
        // paint is still null while the CheckBox constructor sets the initial state, so that state
        // is shown without animation.
        if (paint != null && !animating && thumbPosition != thumbTarget) {
            // While animating, another toggle only moves thumbTarget, and the running animation
            // follows it.
            animating = true;
            RunnablePoster.postRunnable(new RepeatingCheckRunnable(this));
        }
    }

    /**
     * 动画的一步：滑块向目标移动八分之一，到达后结束动画
     */
    void stepAnimation() {
        if (thumbPosition < thumbTarget) {
            // Steps of 0.125 take eight frames from 0 to 1; clamping makes the position equal the
            // target exactly, so the equality check below ends the animation.
            thumbPosition = Math.min(thumbTarget, thumbPosition + 0.125f);
        } else {
            thumbPosition = Math.max(thumbTarget, thumbPosition - 0.125f);
        }
        if (thumbPosition == thumbTarget) {
            animating = false;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50x28 dp unless the parent sets the size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        trackRect.set(0, 0, getWidth(), height);
        paint.setColor(getResources().getColor(thumbPosition > 0.5f ? R.color.green : R.color.grey));
        canvas.drawRoundRect(trackRect, radius, radius, paint);
        paint.setColor(getResources().getColor(R.color.white));
        // With width 100 and height 56, the radius is 28, and position 0.5 puts the thumb at 28 +
        // 0.5 x 44 = 50, the centre.
        float centerX = radius + thumbPosition * (getWidth() - 2 * radius);
        canvas.drawCircle(centerX, radius, radius - 2, paint);
    }
}
