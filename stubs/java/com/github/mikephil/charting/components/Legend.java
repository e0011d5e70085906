// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend), written from its callers:
// where the chart draws the colour key and its spacing (dp).
package com.github.mikephil.charting.components;

public class Legend {
    private com.github.mikephil.charting.b.j position;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float yOffset = 5f;

    /** setPosition(position) */
    public void a(com.github.mikephil.charting.b.j position) {
        this.position = position;
    }

    /** setXEntrySpace(dp) */
    public void b(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    /** setYEntrySpace(dp) */
    public void c(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    /** setYOffset(dp) */
    public void a(float yOffset) {
        this.yOffset = yOffset;
    }

    public com.github.mikephil.charting.b.j getPosition() {
        return position;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public float getYOffset() {
        return yOffset;
    }
}
