// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.c.e), written from its callers:
// writes a value as a percentage with one decimal, e.g. 37.5 -> "37.5 %".
package com.github.mikephil.charting.c;

import java.text.DecimalFormat;

public class e {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String format(float value) {
        return format.format(value) + " %";
    }
}
