// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet), written from its callers:
// the slices, their colours, the space between slices and how far a selected slice moves out (both in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<Integer>();
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    /** setSliceSpace(dp) */
    public void c(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    /** setSelectionShift(dp) */
    public void d(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    /** setColors(colors) */
    public void a(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
