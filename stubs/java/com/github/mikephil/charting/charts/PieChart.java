// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart), written from its callers:
// a view that draws its PieData as arcs (one per entry, colours from the data set) with hole, centre text, value and
// entry labels and a legend, turns when dragged, and on a tap highlights the slice and reports it to the listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws each entry as an arc from the rotation angle, sweeping its share of the total times the
 * animation phase, then the hole, labels, centre text, description and, for a right-hand legend, a
 * colour key. A drag past 8dp turns the chart; a tap maps its angle back through the same
 * cumulative sweeps to an entry index, which is highlighted (shifted out by the selection shift)
 * and reported to the listener. Unlike MPAndroidChart's PieChart, this view extends View directly
 * rather than the library's chart base classes.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private String description = "";
    private final float[] extraOffsets = new float[4];
    private Typeface centerTextTypeface = Typeface.DEFAULT;
    private CharSequence centerText;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface = Typeface.DEFAULT;
    private float entryLabelTextSize = 13f;
    private float phase = 1f;
    private int highlighted = -1;
    private float centerX, centerY, radius;
    private float downX, downY, downAngle, downRotation;
    private boolean dragged;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** setExtraOffsets(left, top, right, bottom) in dp */
    public void a(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** The stand-in turns only while dragged (no fling), so there is nothing to decelerate. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /** highlightValues(highlights): null clears the highlight. */
    public void a(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    /** animateY(ms, easing): the slices grow from nothing to their full sweep. */
    public void a(int durationMillis, com.github.mikephil.charting.a.ag easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float dp) {
        entryLabelTextSize = dp;
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart's charts write a no-data
        // message in the middle of the view.
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float right = getWidth() - dp(extraOffsets[2]);
        if (legend.getPosition() == com.github.mikephil.charting.b.j.RIGHT_OF_CHART) {
            paint.setTextSize(dp(11));
            paint.setTypeface(Typeface.DEFAULT);
            float labelWidth = 0;
            for (PieEntry entry : entries) {
                labelWidth = Math.max(labelWidth, paint.measureText(String.valueOf(entry.getLabel())));
            }
            float legendWidth = dp(legend.getXEntrySpace() + 8 + 5) + labelWidth;
            float rowHeight = dp(11 + legend.getYEntrySpace()) + dp(4);
            float y = getHeight() / 2f - rowHeight * entries.size() / 2f + dp(legend.getYOffset());
            for (int i = 0; i < entries.size(); i++, y += rowHeight) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(right - legendWidth + dp(legend.getXEntrySpace()), y, right - legendWidth + dp(legend.getXEntrySpace() + 8), y + dp(8), paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(String.valueOf(entries.get(i).getLabel()), right - labelWidth, y + dp(8), paint);
            }
            right -= legendWidth;
        }
        float left = dp(extraOffsets[0]);
        float top = dp(extraOffsets[1]);
        float bottom = getHeight() - dp(extraOffsets[3]);
        centerX = (left + right) / 2;
        centerY = (top + bottom) / 2;
        radius = Math.min(right - left, bottom - top) / 2 - dp(set.getSelectionShift());
        if (radius <= 0) {
            return;
        }
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f * phase;
            float shift = i == highlighted ? dp(set.getSelectionShift()) : 0;
            double mid = Math.toRadians(angle + sweep / 2);
            float cx = centerX + (float) Math.cos(mid) * shift;
            float cy = centerY + (float) Math.sin(mid) * shift;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), angle, sweep, true, paint);
            // Slice space is drawn here as a white line along each slice's starting edge, whereas
            // MPAndroidChart shortens the slices so that a real gap shows between them.
            if (set.getSliceSpace() > 0) {
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                double start = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(start) * radius, cy + (float) Math.sin(start) * radius, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100, paint);
        }
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100) / 2 : radius * 0.7f;
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getY() / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = centerX + (float) Math.cos(mid) * labelRadius;
            float y = centerY + (float) Math.sin(mid) * labelRadius;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(data.getValueTextColor());
            paint.setTypeface(data.getValueTypeface());
            paint.setTextSize(dp(data.getValueTextSize()));
            canvas.drawText(data.formatValue(usePercentValues ? entry.getY() / total * 100f : entry.getY()), x, y, paint);
            if (entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTypeface(entryLabelTypeface);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y + paint.getTextSize(), paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            angle += sweep;
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(centerTextTypeface);
            paint.setTextSize(dp(12));
            String text = centerText.toString();
            canvas.drawText(text, centerX - paint.measureText(text) / 2, centerY + paint.getTextSize() / 3, paint);
        }
        if (description != null && description.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(dp(8));
            canvas.drawText(description, getWidth() - dp(5) - paint.measureText(description), getHeight() - dp(5), paint);
        }
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downAngle = angleAt(downX, downY);
                downRotation = rotationAngle;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > dp(8)) {
                    dragged = true;
                }
                if (dragged && rotationEnabled) {
                    rotationAngle = (downRotation + angleAt(event.getX(), event.getY()) - downAngle + 360) % 360;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && highlightPerTap && data != null) {
                    tap(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Highlights the slice under (x, y) and reports it; a tap off the pie or on the highlighted slice clears it. */
    private void tap(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        int index = -1;
        if (Math.hypot(x - centerX, y - centerY) <= radius) {
            float angle = ((angleAt(x, y) - rotationAngle) % 360 + 360) % 360;
            float end = 0;
            for (int i = 0; i < entries.size() && index < 0; i++) {
                end += entries.get(i).getY() / total * 360f;
                if (angle < end) {
                    index = i;
                }
            }
        }
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        highlighted = index;
        invalidate();
        if (listener != null) {
            listener.onValueSelected(entries.get(index), new Highlight(index));
        }
    }
}
