// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data.PieData), written from its callers:
// the data set and how its values are written on the slices (formatter, text size in dp, colour, typeface).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

public class PieData {
    private final PieDataSet dataSet;
    private com.github.mikephil.charting.c.e valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface = Typeface.DEFAULT;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** setValueFormatter(formatter) */
    public void a(com.github.mikephil.charting.c.e valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** setValueTextSize(dp) */
    public void a(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    /** setValueTextColor(color) */
    public void b(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    /** setValueTypeface(typeface) */
    public void a(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The text written for a value: through the formatter if one is set. */
    public String formatValue(float value) {
        return valueFormatter != null ? valueFormatter.format(value) : String.valueOf(value);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }
}
