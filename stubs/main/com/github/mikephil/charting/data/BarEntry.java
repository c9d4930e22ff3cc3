// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
        mYVals = null;
    }

    /** A stacked bar: its y is the sum of the values. */
    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        mYVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float v : values) sum += v;
        return sum;
    }

    /** The stack values, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }
}
