// Stand-in for MPAndroidChart's legend positions (com.github.mikephil.charting.b.j, Legend.LegendPosition), written
// from its callers.
package com.github.mikephil.charting.b;

public enum j {
    RIGHT_OF_CHART
}
