/*
 * Draws a bar chart of StatItem values: setData copies the items, picks a power-of-ten tick unit
 * from the largest value, wraps titles two characters per line and converts dp sizes to pixels,
 * then markReady triggers a new measure and draw. onMeasure makes the view exactly as wide as the
 * bars need, and draw lays out a Y axis of tick labels, an X axis, and for each item a bar, its
 * value and its wrapped title below the baseline. Nothing is drawn until setData has succeeded
 * once.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计柱状图
 */

public class MyView extends View {

    private TextPaint textPaint;

    private Paint barPaint;// 柱

    private List<StatItem> dataList = new ArrayList<>();// 数据

    /**
     * Distance between bar centres; 50 raw pixels until setData replaces it with the converted dp
     * value.
     */
    private int barSpacing = 50;// 柱间距
    private int bottomPadding;
    private float labelHeight;

    private boolean dataReady = false;

    /**
     * Value of one tick step, set by setData to a power of ten from 1 to 10000; a largest value
     * above 100000 leaves the previous unit in place.
     */
    private int maxValue = 100;// Y轴单元值

    private float xOrigin;
    private int baselineY;
    private float topY;
    private int stepY;

    private int columnCount = 0;//Y轴分多少份

    /**
     * Width of the widest tick label; the axes and bars are shifted right by it so they clear the
     * labels.
     */
    private float scrollOffset = 0;

    private String unit = "";

    private Context context;

    private float barWidth = 50;

    public MyView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 设置文本参数
        textPaint = new TextPaint();
        textPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.medium_text_size));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 设置柱的参数
        barPaint = new Paint();
        barPaint.setStrokeWidth(1);
        barPaint.setColor(Color.parseColor("#F46A39"));
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    // 画文本用的,获得文本的高度
    public double measureTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this is the full line height from the top to the bottom of the
        // glyphs, rounded up.
        return Math.ceil(fm.descent - fm.ascent);
    }

    public void markReady() {// 标记 状态 准备就绪
        dataReady = true;
        // The chart width depends on the item count, so layout must run again before the new draw.
        requestLayout();// 重新测量宽度
        invalidate();
    }

    public void setData(List<StatItem> subjectStats, int barSpacing_, int yCount) {

        // Invalid input returns without touching the current data, so the previous chart stays on
        // screen.
        if (subjectStats == null || subjectStats.size() <= 0) {
            return;
        }

        if (barSpacing_ <= 0) {
            return;
        }

        if (yCount <= 0) {
            return;
        }

        if (dataList != null) {
            dataList.clear();
        }

        // The StatItem objects are shared with the caller, and the title wrapping below rewrites
        // their titles in place; passing already-wrapped items again wraps the text a second time.
        for (StatItem statItem : subjectStats) {// 把数据传进来
            dataList.add(statItem);
        }

        int columnCount_ = yCount + 1;// Y轴多少份

        // 计算最大值与最长标题字数
        int l = 0;
        int maxStatValue_ = 0;// 最大值
        for (int i = 0; i < dataList.size(); i++) {
            String statItemTitle = dataList.get(i).getTitle();

            if (maxStatValue_ < dataList.get(i).getValue()) {
                maxStatValue_ = dataList.get(i).getValue();
            }

            // Example: a largest value of 250 gives a unit of 100, so with yCount 5 the ticks read
            // 0 to 500. The unit is re-chosen on every pass, so only the final largest value
            // counts.
            if (maxStatValue_ <= 10) {
                maxValue = 1;
            } else if (maxStatValue_ >= 11 && maxStatValue_ <= 100) {
                maxValue = 10;
            } else if (maxStatValue_ >= 101 && maxStatValue_ <= 1000) {
                maxValue = 100;
            } else if (maxStatValue_ >= 1001 && maxStatValue_ <= 10000) {
                maxValue = 1000;
            } else if (maxStatValue_ >= 10001 && maxStatValue_ <= 100000) {
                maxValue = 10000;
            }

            scrollOffset = textPaint.measureText(maxValue * (columnCount_ - 1) + "");

            if (statItemTitle.length() > l) {
                l = statItemTitle.length();
            }
        }

        // 标题所需行数（每行两个字）
        int l_ = (l / 2);
        // Rounds up: a longest title of 5 characters needs 3 lines.
        if ((l % 2) != 0) {
            l_++;
        }

        // 如果大于两个字换行字符
        for (int i = 0; i < dataList.size(); i++) {
            String statItemTitle = dataList.get(i).getTitle();
            if (statItemTitle.length() > 2) {

                String statItemTitle_ = "";// 换行

                // Appends each character pair at odd j: "ABCDE" becomes "AB\nCD\n" and the
                // odd-length step adds "E"; an even title such as "ABCD" ends with a trailing
                // newline.
                for (int j = 0; j < statItemTitle.length(); j++) {
                    if (j != 0) {
                        if (j % 2 != 0) {
                            statItemTitle_ = statItemTitle_ + statItemTitle.substring(j - 1, j + 1) + "\n";
                        }
                    }
                }

                // 奇数字数时补上最后一个字
                if (statItemTitle.length() % 2 != 0) {
                    statItemTitle_ = statItemTitle_ + statItemTitle.substring(statItemTitle.length() - 1);
                }

                dataList.get(i).setTitle(statItemTitle_);
            }
        }

        // set 参数
        barSpacing = DisplayUtils.dpToPxInt(context, barSpacing_);
        columnCount = columnCount_;
        barWidth = DisplayUtils.dpToPx(context, 16);
        bottomPadding = DisplayUtils.dpToPxInt(context, 16);
        xOrigin = DisplayUtils.dpToPx(context, 40);
        topY = DisplayUtils.dpToPx(context, 20);
        labelHeight = (float) (l_ * measureTextHeight(textPaint));// 数据标签 高度 只取决于 文本行数
        markReady();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (dataReady) {

            baselineY = this.getHeight() - bottomPadding - (int) labelHeight;

            // The height is split into columnCount + 2 steps, leaving room above the top tick.
            // Example: baselineY 500 and columnCount 6 give stepY 62.
            stepY = baselineY / (1 + columnCount + 1);// 每段多高

            // 画刻度数
            for (int i = 0; i < columnCount; i++) {
                canvas.drawText(i * maxValue + "", xOrigin, baselineY - i * stepY, textPaint);
            }

            // 画度量单位
            canvas.drawText(unit, xOrigin, (float) (topY + measureTextHeight(textPaint)), textPaint);

            // 画Y轴
            canvas.drawLine(xOrigin + scrollOffset, baselineY, xOrigin + scrollOffset, topY, textPaint);

            // 画X轴
            canvas.drawLine(xOrigin + scrollOffset, baselineY, this.getWidth() + scrollOffset, baselineY, textPaint);

            for (int i = 0; i < dataList.size(); i++) {

                StaticLayout sl = new StaticLayout(
                        // 这里是需要绘制的文本
                        dataList.get(i).getTitle(),
                        // 这是TextPaint
                        textPaint,
                        // StaticLayout的宽度，文本到达此宽度后就会自动换行
                        (int) textPaint.measureText(dataList.get(i).getTitle()),
                        // 对齐方式
                        Layout.Alignment.ALIGN_NORMAL,
                        // 行间距的倍数
                        1.0F,
                        // 行间距的额外增加值
                        0.0F,
                        // 是否包含文字周围额外的空白
                        true
                );

                canvas.save();
                // Each title starts at its bar's centre x and sits bottomPadding below the
                // baseline; the layout width is the width of the whole title string, so the line
                // breaks come from its newlines.
                canvas.translate(scrollOffset + xOrigin + barSpacing * (1 + i), baselineY + bottomPadding);
                sl.draw(canvas);
                canvas.restore();

                // Units per pixel, so value / step is the bar height in pixels: with maxValue 10
                // and stepY 62, a value of 25 gives about 155 px, two and a half steps.
                float step = (float) maxValue / stepY;// 量单位 scala 标尺

                // Values above 99999 are not scaled; the bar reaches up to the unit label's line
                // and the value is printed there.
                if (dataList.get(i).getValue() > 99999) {

                    // 画柱
                    canvas.drawRect((scrollOffset + xOrigin + barSpacing * (1 + i)) - (barWidth / 2), (float) (topY + measureTextHeight(textPaint)), xOrigin + scrollOffset + barSpacing * (1 + i) + barWidth - (barWidth / 2), baselineY, barPaint);

                    // 画量值
                    canvas.drawText(dataList.get(i).getValue() + "", xOrigin + scrollOffset + barSpacing * (1 + i), (float) (topY + measureTextHeight(textPaint)), textPaint);

                } else {

                    // 画柱
                    canvas.drawRect((scrollOffset + xOrigin + barSpacing * (1 + i)) - (barWidth / 2), baselineY - dataList.get(i).getValue() / step, xOrigin + scrollOffset + barSpacing * (1 + i) + barWidth - (barWidth / 2), baselineY, barPaint);

                    // 画量值
                    canvas.drawText(dataList.get(i).getValue() + "", xOrigin + scrollOffset + barSpacing * (1 + i), baselineY - dataList.get(i).getValue() / step - DisplayUtils.dpToPx(context, 3), textPaint);
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec_) {

        int widthMeasureSpec_ = 0;

        if (dataList != null) {
            // 动态计算整个自定义图表布局的宽度
            widthMeasureSpec_ = MeasureSpec.makeMeasureSpec((int) ((dataList.size() + 1) * barSpacing + 100 + scrollOffset), MeasureSpec.EXACTLY);
        } else {
            widthMeasureSpec_ = widthMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec_, heightMeasureSpec_);
    }

    public void setmUnit(String mUnit) {
        this.unit = mUnit;
        this.invalidate();// 重绘
    }
}
