/*
 * Base for bar charts that draw rounded bars and always keep one bar selected. A subclass builds
 * the data in createBarData and lays out axes in setupBarChartXY, both called from setXY, which
 * then selects the last bar. Chart taps come back through onValueSelected, which forwards the
 * rounded x index to the listener, while onNothingSelected redraws the last recorded bar.
 */
package com.dorbelix.develop.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractStatisticBarChart implements OnChartValueSelectedListener {

    public interface OnValueSelectedListener {
        void onValueSelected(int index);
    }

    protected ArrayList<String> mXVals;
    protected ArrayList<BarEntry> mYVals;
    private int mSelectedIndex;

    protected Context mContext;
    protected BarChart mBarChart;

    protected OnValueSelectedListener mOnValueSelectedListener;

    public AbstractStatisticBarChart(Context context, BarChart barChart, OnValueSelectedListener onValueSelectedListener) {
        this.mContext = context;

        this.mBarChart = barChart;
        this.mOnValueSelectedListener = onValueSelectedListener;

        // This is called from the constructor, so a subclass override runs before that subclass's
        // own fields are initialized.
        setupBarChart(mBarChart);
    }

    public BarChart getBarChart() {
        return mBarChart;
    }

    public Context getContext() {
        return mContext;
    }

    public void setupBarChart(BarChart barChart) {
        barChart.setDescription(null);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);

        barChart.setOnChartValueSelectedListener(this);

        setRenderer(barChart);
    }

    public void setRenderer(BarChart barChart) {

        // The rounded renderer replaces the chart's default bar renderer and reuses the chart's
        // animator and viewport handler, so animation and layout stay in step.
        barChart.setRenderer(new RoundBarChartRenderer(
                barChart,
                barChart.getAnimator(), barChart.getViewPortHandler()
        ));
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Entries are placed at integer x values, so rounding recovers the list index; for
        // example, x 4.0 gives 4.
        int xValue = Math.round(entry.getX());
        notifyOnValueSelected(xValue);

        // For a tap on stack index 0, the highlight is moved to indices 0 and 1 on the same x when
        // the second stacked value is nonzero. Entries without a two-value stack, or an index past
        // the list's end, throw an exception that is caught and printed.
        if (highlight.getStackIndex() == 0) {
            try {
                if (getYVals().get(xValue).getYVals()[1] != 0) {
                    getBarChart().highlightValue(highlight.getX(), 0, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyOnValueSelected(int index) {
        // Recorded first so a later onNothingSelected can bring this bar back.
        mSelectedIndex = index;
        if (mOnValueSelectedListener != null) {
            mOnValueSelectedListener.onValueSelected(index);
        }
    }

    @Override
    public void onNothingSelected() {
        // Without this, a tap on empty chart space would leave no bar highlighted.
        getBarChart().highlightValue(mSelectedIndex, 0, 1);
    }

    protected abstract BarData createBarData(ArrayList<BarEntry> yVals);

    protected abstract void setupBarChartXY(BarChart barChart, Collection<String> stringArrayList, BarData data);

    public void setXY(ArrayList<String> xVals, ArrayList<BarEntry> yVals) {
        mXVals = xVals;
        mYVals = yVals;
        BarData data = createBarData(yVals);
        setupBarChartXY(getBarChart(), mXVals, data);

        // default select last
        if (mYVals != null && mYVals.size() != 0) {
            // Selects the last bar; for example, 5 entries select index 4.
            setSelectedBar(yVals.size() - 1);
        }
    }

    public void setSelectedBar(int index) {
        // Depends on setXY having stored mYVals; indexes at or past the end return without effect.
        if (index >= mYVals.size()) {
            return;
        }

        notifyOnValueSelected(index);
        getBarChart().highlightValue(index, 0, 1);
    }

    public void setBarTouchEnable(boolean isTouchEnable) {
        mBarChart.setTouchEnabled(isTouchEnable);
    }

    public ArrayList<String> getXVals() {
        return mXVals;
    }

    public ArrayList<BarEntry> getYVals() {
        return mYVals;
    }
}
