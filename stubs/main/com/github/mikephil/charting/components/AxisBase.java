// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Range, labels, grid and axis line of one axis. */
public abstract class AxisBase extends ComponentBase {
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private int mAxisLineColor = Color.GRAY;
    private int mGridColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private float mGridLineWidth = 1f;
    private boolean mCustomMinimum;
    private boolean mCustomMaximum;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private float mGranularity = 0f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private IAxisValueFormatter mValueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomMinimum = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomMaximum = true;
        mAxisMaximum = max;
    }

    /** Takes the data's range for each end the caller has not fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMinimum) mAxisMinimum = dataMin;
        if (!mCustomMaximum) mAxisMaximum = dataMax;
        if (mAxisMaximum == mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * The label values: evenly spaced from minimum to maximum; with a granularity (unless forced),
     * on the multiples of a step of whole granules, about the label count of them.
     */
    public float[] getLabelValues() {
        // MPAndroidChart rounds the label step to a round number. Here, without granularity, the
        // step is the plain range over count minus one, so an axis from 0 to 7 with 6 labels gives
        // 0, 1.4, 2.8, 4.2, 5.6 and 7.
        int count = Math.max(mLabelCount, 2);
        float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
        float first = mAxisMinimum;
        if (!mForceLabels && mGranularity > 0f) {
            step = (float) Math.ceil((mAxisMaximum - mAxisMinimum) / count / mGranularity) * mGranularity;
            first = (float) Math.ceil(mAxisMinimum / step) * step;
            count = (int) ((mAxisMaximum - first) / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + step * i;
        }
        return values;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter == null) {
            return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        }
        return mValueFormatter.getFormattedValue(value, this);
    }
}
