// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    /** In x-axis units. */
    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** Bars are centred on their x, so the range reaches half a bar beyond each end. */
    @Override
    public float getXMin() {
        return super.getXMin() - mBarWidth / 2f;
    }

    @Override
    public float getXMax() {
        return super.getXMax() + mBarWidth / 2f;
    }
}
