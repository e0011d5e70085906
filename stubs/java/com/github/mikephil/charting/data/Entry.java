// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry), written from its callers: one value.
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
