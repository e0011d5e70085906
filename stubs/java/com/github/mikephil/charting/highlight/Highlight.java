// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight.Highlight), written from its
// callers: the selected entry of a data set, x being its index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
